/*
 * Lists the pet names the user saved as favorites, reading them from the private SharedPreferences
 * file that the list screen writes to. Each onResume calls getFavoriteThoughts, which splits the
 * stored string into favoriteThoughtsArrayList, sets isFavoriteEmpty and rewrites the stored
 * count. onResume then shows either the list or an explanatory message with an inline icon.
 * onPause saves the list's scroll state into state so the next onResume can restore it after the
 * adapter is replaced.
 */
package pet.name.mywife;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class ShowFavoriteThoughtsActivity extends AppCompatActivity {
    /**
     * Rebuilt from scratch on every getFavoriteThoughts call and handed to the adapter in
     * onResume.
     */
    static ArrayList<String> favoriteThoughtsArrayList;
    TextView textViewFavoriteEmpty;
    boolean isFavoriteEmpty = false;
    SharedPreferences shfObject;
    static int thoughtPositionSelected;
    View rootView;
    ListView listViewThoughts;
    FavotiteThoughtsListAdapter favoriteThoughtsListAdaptor;
    SharedPreferences.Editor shfEditorObject;
    /**
     * Scroll and selection state captured in onPause; it is null until the first pause, so the
     * first onResume skips the restore.
     */
    Parcelable state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.favorites);
        listViewThoughts = (ListView)findViewById(R.id.listViewFavorites);
        textViewFavoriteEmpty = (TextView)findViewById(R.id.textViewEmpty);
        // Same file name and key that SweetWife writes favorites into, so favorites added there
        // appear here on the next resume.
        shfObject = getSharedPreferences("FAVORITEMESSAGES",MODE_PRIVATE);
        shfEditorObject = shfObject.edit();

        setTitle("Favorites");
    }


    @Override
    public void onResume(){
        super.onResume();
        // Must run before the check below, because it sets isFavoriteEmpty and fills the list the
        // adapter uses.
        getFavoriteThoughts();
        if(this.isFavoriteEmpty){
            this.listViewThoughts.setVisibility(View.GONE);
            this.textViewFavoriteEmpty.setVisibility(View.VISIBLE);
            ImageSpan is = new ImageSpan(this, R.mipmap.ic_fav_normal);
            Spannable ss1 = new SpannableString("No Quotes in Favorite"+"\n"+"To add a Quote in favorite," + "\n" + "open Quotes"+"\n"+" and click on "+ " ");
            // the trailing space (index 76) is replaced by the favorite icon
            ss1.setSpan(is, 76, 77, 0);

            this.textViewFavoriteEmpty.setText(ss1);
        }
        else {
            this.listViewThoughts.setVisibility(View.VISIBLE);
            this.textViewFavoriteEmpty.setVisibility(View.GONE);
            try {

                favoriteThoughtsListAdaptor = new FavotiteThoughtsListAdapter(this, favoriteThoughtsArrayList);
                listViewThoughts.setAdapter(favoriteThoughtsListAdaptor);
                // Applied after the new adapter is attached, so the saved state refers to the rows
                // now shown.
                if(state!=null)
                    this.listViewThoughts.onRestoreInstanceState(state);
                listViewThoughts.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                    }
                });
            }
            catch (Exception e){

            }
        }
    }

    @Override
    public void onPause(){
        state = listViewThoughts.onSaveInstanceState();
        super.onPause();
    }

    public void getFavoriteThoughts(){
        favoriteThoughtsArrayList = new ArrayList<String>();
        String listoffavoritemessages = shfObject.getString("FAVORITE_MESSAGES", "");
        if (!listoffavoritemessages.equals("")) {
            // Each of the four characters is a delimiter on its own, and empty tokens are skipped,
            // so the separator after the last entry adds no empty item.
            StringTokenizer stringTokenizerObject = new StringTokenizer(listoffavoritemessages,"*@#&");
            int tokenCount = stringTokenizerObject.countTokens();
            for (int i = 0; i < tokenCount; i++) {
                String token = stringTokenizerObject.nextToken();
                favoriteThoughtsArrayList.add(token);
            }
            isFavoriteEmpty = false;
            // The stored count is reset to the number of tokens found; for example
            // "Sugar*@#&Sweets*@#&" gives 2, whatever value was kept before.
            shfEditorObject.putInt("NUMBER_OF_FAVORITE_MESSAGES", tokenCount);
            shfEditorObject.commit();
        } else {
            isFavoriteEmpty = true;
            shfEditorObject.putInt("NUMBER_OF_FAVORITE_MESSAGES", 0);
            shfEditorObject.commit();
        }
    }
}
