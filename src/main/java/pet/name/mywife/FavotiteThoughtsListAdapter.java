/*
 * Adapter that lists favorite entries, each drawn with the selected favorite icon and offering
 * share, copy and remove actions. It opens the same "FAVORITEMESSAGES" preferences file as
 * CuteWife and edits its "FAVORITE_MESSAGES" string, in which each entry is followed by "*@#&".
 * Removing an entry rewrites that string and hides the row's favorite icon, while the entry stays
 * in the adapter's list and its text remains on screen.
 */
package pet.name.mywife;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class FavotiteThoughtsListAdapter extends BaseAdapter {
    private Context mContext;
    ArrayList<String> thoughstArrayList;
    SharedPreferences shfObject;
    SharedPreferences.Editor shfEditorObject;
    String favoriteMessages;

    public FavotiteThoughtsListAdapter(Context c, ArrayList<String> thoughstArrayList) {
        mContext = c;
        this.thoughstArrayList=thoughstArrayList;
        // Uses the same file and key names as CuteWife, so both screens see one shared set of
        // favorites.
        shfObject=c.getSharedPreferences("FAVORITEMESSAGES", Context.MODE_PRIVATE);
        shfEditorObject=shfObject.edit();
        // Snapshot taken at construction; each removal overwrites it with a fresh read before
        // editing.
        favoriteMessages=shfObject.getString("FAVORITE_MESSAGES", "");
    }

    @Override
    public int getCount() {
        return thoughstArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater li=(LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View gridViewAndroid;
        // Passing parent with false gives the row layout params from the list without attaching
        // it, since the list attaches the returned view itself.
        gridViewAndroid=li.inflate(R.layout.allcontect, parent, false);


        TextView tvTips=(TextView)gridViewAndroid.findViewById(R.id.tips);
        final ImageView imgFavorite=(ImageView)gridViewAndroid.findViewById(R.id.imgFavorite);
        ImageView imgCopy=(ImageView)gridViewAndroid.findViewById(R.id.imgcopy);
        ImageView imgshare=(ImageView)gridViewAndroid.findViewById(R.id.imgshare);

        final String thought = thoughstArrayList.get(position);


        // Every row starts as selected because each entry in this list is shown as a current
        // favorite.
        imgFavorite.setImageResource(R.mipmap.ic_fav_selected);
        imgFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Reading again at click time keeps removals already made from other rows; editing
                // the constructor snapshot would write them back.
                favoriteMessages=shfObject.getString("FAVORITE_MESSAGES", "");


                // remove this entry together with its "*@#&" separator
                favoriteMessages = favoriteMessages.replace(thought+"*@#&", "");
                shfEditorObject.putString("FAVORITE_MESSAGES",favoriteMessages );
                shfEditorObject.commit();
                Toast.makeText(mContext, "Qoute removed from Favorite",Toast.LENGTH_SHORT).show();
                // Hiding the icon stops a second removal from this row; thoughstArrayList is
                // unchanged, so the text stays visible.
                imgFavorite.setVisibility(View.GONE);
            }
        });

        imgshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(android.content.Intent.EXTRA_TEXT,thoughstArrayList.get(position)+"\n"
                );
                sendIntent.setType("text/plain");
                // Starts the chooser through the adapter's context, since the adapter is not an
                // activity itself.
                mContext.startActivity(Intent.createChooser(sendIntent, "Send Via"));
            }
        });
        imgCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(thoughstArrayList.get(position));
                Toast.makeText(mContext, "Text Copied", Toast.LENGTH_SHORT).show();
            }
        });


        tvTips.setText(thought);
        return gridViewAndroid;
    }



}
