/*
 * Shows a fixed list of funny nicknames for a wife in a JazzyListView, with copy, share and
 * favorite buttons on each row. onCreate fills an ArrayList and hands it to the inner
 * CustomAdapter, whose getView builds each row and wires its click handlers. CustomAdapter is an
 * inner class, so those handlers use the activity's shfObject, shfEditorObject, startActivity and
 * system services, and onCreate must set the preferences before the adapter is attached. Favorites
 * are appended to one string in the private preferences file "FAVORITEMESSAGES". IndianHusband
 * writes the same file and keys, so favorites picked in either list accumulate together.
 */
package pet.name.mywife;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import pet.name.mywife.jazzylistview.JazzyListView;

public class FunnyWife extends AppCompatActivity {

    View rootView;
    /**
     * Opened in onCreate. getView reads it for each row's icon, and the favorite handler reads it
     * before each append.
     */
    SharedPreferences shfObject;
    /**
     * One editor is made in onCreate and reused for every favorite write, and each write is
     * followed by commit so it reaches the file at once.
     */
    SharedPreferences.Editor shfEditorObject;
    JazzyListView listView;
    private AdView mAdView;

    /**
     * Default effect code, kept as given. It is passed to the list only on the restore path in
     * onCreate.
     */
    private int mCurrentTransitionEffect = 9;



    /**
     * Stores the effect in the field, then applies it to listView, so listView must already be
     * found before this is called.
     */
    private void setupJazziness(int effect) {
        mCurrentTransitionEffect = effect;

        listView.setTransitionEffect(mCurrentTransitionEffect);

    }

    /**
     * Sets the layout and title, opens preferences, builds the text list and attaches the adapter.
     * The transition effect is applied only when a saved bundle is present.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forlistview);
        setTitle("Funny petname for Wife");

        // MODE_PRIVATE keeps the file to this app. The name "FAVORITEMESSAGES" and the keys used
        // below must match IndianHusband's for the two lists to share favorites.
        shfObject = getSharedPreferences("FAVORITEMESSAGES",
                Context.MODE_PRIVATE);
        shfEditorObject = shfObject.edit();

        listView = (JazzyListView)findViewById(R.id.listView);

        // Insertion order fixes each text's position, so the first text is row 0 and is shown as
        // "1->". Editing a text changes the exact string stored as a favorite, so a favorite saved
        // under the old wording no longer lights its icon.
        final ArrayList<String> listItem = new ArrayList<>();

        listItem.add("Gangsta baby: For those wives who do not wish to, but always get into trouble.");
        listItem.add("Heartbreaker: Whenever she breaks your heart, use this nickname.");
        listItem.add("Silly goose: She is silly, but in an adorable way, then use this nickname.");
        listItem.add("Muffin head: Your wife may not be the most intelligent woman, but she has a kind heart, then use this nickname.");
        listItem.add("Shot glass: Just like a shot glass, if your wife is small yet intoxicating then give her this nickname.");
        listItem.add("Slick chick: For a woman who knows her way in this world and can take care of herself.");
        listItem.add("Snappy: Does your wife get angry at the snap of a finger?");
        listItem.add("Temptress: If she has all that takes to tempt you, then this is what you can choose for her.");
        listItem.add("Num nums: For those times when your wife is delicious, and you can just eat her up.");
        listItem.add("Twinkle toes: Is your wife quick with her steps, then pick this name for her.");
        listItem.add("Hurricane: If your wife has anger that is as bad as a hurricane.");
        listItem.add("Bounty: A funny nickname for a wife who always looks for a reward.");
        listItem.add("Boss of the family: If your wife insists that her word is the final word, then this is a funny yet apt nickname for her.");
        listItem.add("Expense account: If your wife shops a lot and you want to tease her, then this is what you can call her.");
        listItem.add("Mrs. Funny bones: When your wife can laugh easily and frequently, you can pick this nickname for her.");
        listItem.add("Tech-queen: If your wife is good with gadgets and technology, then this nickname would suit her.");
        listItem.add("Messy Tessy: Is your wife a little messy and doesn’t really bother where the wet towel goes? This is the nickname for her.");
        listItem.add("Mini: If your wife is short, cute female, then this is a fun nickname for her.");
        listItem.add("Mrs. Volcano: If your wife is always angry and ready to erupt, then give her this funny nickname.");
        listItem.add("My shopaholic: Another funny name for those wives who love to shop.");
        listItem.add("Social butterfly: Give your wife this nickname if she is a social animal and is addicted to sharing every minute detail of her life in social media.");
        listItem.add("Chatterbox: For the wife who keeps on talking and talking.");
        listItem.add("Mrs. Mood swings: If your wife has instant mood swings leaving you guessing what is wrong this time.");
        listItem.add("Niagara Falls: Does your wife cry even at the slightest discomfort? Then this is one funny nickname for her.");
        listItem.add("Drama queen: Classic and evergreen nickname, but check with her before choosing.");
        listItem.add("Glutton: If your wife loves to eat and she is ok about it, then you can pick this funny nickname.");
        listItem.add("Party girl: Does your wife always look forward to going out and partying?");
        listItem.add("Dragon: When your wife is feisty and does everything to protect you and your family, then this is a funny way to honor her courage.");
        listItem.add("Kiddo: If your wife is still like a kid and you also treat her like one, then why not pick this nickname?");
        listItem.add("Bubbles: This is a funny name if your wife loves to live in her own imaginary world far from reality.");
        listItem.add("Mouse: If your wife is timid, shy and faint-hearted, then call her with this cute nickname.");
        listItem.add("Jealous cat: Does your wife get jealous easily? Then this is the name you can tease her with.");
        listItem.add("Early bird: The funny part is, you can use this name to call your wife if she hates to wake up in the morning.");
        listItem.add("Sweet potato: Just like the vegetable, if your wife is cute and adorably chubby, then you can call her this.");
        listItem.add("Shortcake: A cute name for short and sweet girls.");

        // The adapter's constructor assigns this list without copying it, so this list is the data
        // the rows read from.
        listView.setAdapter(new CustomAdapter(FunnyWife.this, listItem));
        // savedInstanceState is null on a first launch, so setupJazziness runs only when the
        // activity is recreated. The value 9 is the fallback if the key is absent.
        if(savedInstanceState != null) {
            mCurrentTransitionEffect = savedInstanceState.getInt("transition_effect", 9);
            setupJazziness(mCurrentTransitionEffect);
        }

    }




    /**
     * Adapter over the list of texts. It holds the context for inflating rows and showing toasts,
     * and reaches the activity's preferences through the enclosing instance.
     */
    public class CustomAdapter extends BaseAdapter {
        ArrayList<String> listItem;
        Context mContext;

        public CustomAdapter(Context con, ArrayList<String> listItems) {
            mContext = con;
            listItem = listItems;
        }

        /**
         * The row count equals the number of texts, so adding a listItem.add line adds a row with
         * no other change.
         */
        @Override
        public int getCount() {

            return listItem.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        /**
         * The position doubles as the row id.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Builds a new row view on each call, sets its numbered text and its favorite icon from
         * the current preferences, and attaches the three click handlers. Each handler captures
         * the final position, so it acts on the text of the row it was built for.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflates with no parent, so the row view is not attached here, and the list attaches
            // the returned view.
            View v = inflater.inflate(R.layout.allcontect, null);
            final TextView tvTips = (TextView) v.findViewById(R.id.tips);
            final ImageView copy = (ImageView) v.findViewById(R.id.imgcopy);
            final ImageView share = (ImageView) v.findViewById(R.id.imgshare);
            final ImageView favo = (ImageView) v.findViewById(R.id.imgFavorite);

            // Positions are zero-based, so the label adds one: position 0 shows as "1->  Gangsta
            // baby: ...".
            tvTips.setText((position+1) + "->  "+listItem.get(position));
            // Favorite test is a search over the joined string. An item counts as a favorite if its
            // full text appears in it as a whole entry, between separators.
            if (("*@#&" + shfObject.getString("FAVORITE_MESSAGES", "")).contains("*@#&" + listItem
                    .get(position) + "*@#&")) {
                favo.setImageResource(R.mipmap.ic_fav_selected);

            } else {

//                    for non favorites
                favo.setImageResource(R.mipmap.ic_fav_normal);
            }
            // Sends only the bare text plus a trailing newline, without the number prefix, through
            // the system chooser titled "Send Via". The startActivity call is the enclosing
            // activity's.
            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT,listItem.get(position)+"\n");
                    sendIntent.setType("text/plain");
                    startActivity(Intent.createChooser(sendIntent, "Send Via"));
                }
            });
            // Appends this row's text to the stored favorites unless it is already a whole entry
            // there. It then bumps the stored count and switches the icon in place, so the row
            // shows the change without rebinding.
            favo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Read fresh on each click, so favorites added from the other list or from
                    // another row are seen.
                    String oldMessages = shfObject.getString(
                            "FAVORITE_MESSAGES", "");
                    // The count is kept beside the string. It rises by one per new entry and is
                    // not derived from the string itself.
                    int totalFavorites = shfObject.getInt(
                            "NUMBER_OF_FAVORITE_MESSAGES", 0);
                    if (("*@#&" + oldMessages).contains("*@#&" + listItem.get(position) + "*@#&")) {
                        Toast.makeText(mContext,
                                "This Thought is already in Favorite", Toast.LENGTH_LONG)
                                .show();
                    } else {
                        // favorites are kept as one string, each entry followed by "*@#&"
                        String favoriteMessage = oldMessages
                                + listItem.get(position) + "*@#&";

                        // Example: with "A*@#&" stored and text "B", the new value is
                        // "A*@#&B*@#&". The favorite test then finds "*@#&B*@#&" in
                        // "*@#&A*@#&B*@#&".
                        shfEditorObject.putString("FAVORITE_MESSAGES",
                                favoriteMessage);
                        // commit writes synchronously, so the string is saved before the count is
                        // touched.
                        shfEditorObject.commit();
                        Toast.makeText(mContext, "Quote added to Favorite", Toast.LENGTH_LONG)
                                .show();

                        // Second write and commit, for the count. It uses totalFavorites as read
                        // before the string was saved.
                        shfEditorObject.putInt("NUMBER_OF_FAVORITE_MESSAGES",
                                totalFavorites + 1);
                        shfEditorObject.commit();

                        // Sets only this row's icon. Other rows update when getView binds them
                        // again.
                        favo.setImageResource(R.mipmap.ic_fav_selected);

                    }
                }
            });
//    copying
            copy.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Uses the activity's clipboard service and copies the bare text, without the
                    // number prefix.
                    ClipboardManager clipboard = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(listItem.get(position));
                    Toast.makeText(getApplicationContext(), "Text Copied",Toast.LENGTH_SHORT).show();
                }
            });
            // Each call returns the row it built, with its handlers bound to this position.
            return v;
        }
    }
}
