/*
 * Shows a fixed list of wife nicknames with short descriptions in a JazzyListView, and lets the
 * user share, copy or mark each one as a favorite. onCreate builds the list, opens the private
 * "FAVORITEMESSAGES" preferences and passes the list to the inner CustomAdapter, which inflates
 * one row per entry and wires its three icons. Favorites are stored in that file as one string
 * under FAVORITE_MESSAGES, with each entry followed by "*@#&", plus a running count under
 * NUMBER_OF_FAVORITE_MESSAGES. Each bind sets the row icon from that string, and a favorite tap
 * updates it. When the activity is recreated, a transition effect read from the saved bundle is
 * applied to the list.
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

import java.util.ArrayList;

import pet.name.mywife.jazzylistview.JazzyListView;

public class RomWife extends AppCompatActivity {
    /**
     * Effect code passed to JazzyListView.setTransitionEffect; 9 is both the starting value and
     * the fallback when the saved bundle has no "transition_effect" key.
     */
    private int mCurrentTransitionEffect = 9;
    JazzyListView listView;
    /**
     * Editor made once in onCreate and reused by every favorite tap in the adapter; each put is
     * followed by commit, so the write is finished before the next row bind or tap reads the
     * preferences.
     */
    SharedPreferences.Editor shfEditorObject;
    View rootView;
    int i = 0;
    /**
     * Private preferences file read by the adapter on every row bind and every favorite tap, so
     * icons reflect what is stored at that moment.
     */
    SharedPreferences shfObject;

    /**
     * Records the effect and applies it to listView, so listView must already be assigned; in
     * onCreate this only runs after findViewById.
     */
    private void setupJazziness(int effect) {
        mCurrentTransitionEffect = effect;
        listView.setTransitionEffect(mCurrentTransitionEffect);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before findViewById can find R.id.listView below.
        setContentView(R.layout.forlistview);
        // SexyWife opens the same file and uses the same keys, so favorites from both lists build
        // up in one stored string and one count.
        shfObject = getSharedPreferences("FAVORITEMESSAGES", Context.MODE_PRIVATE);
        shfEditorObject = shfObject.edit();
        setTitle("Romantic petname for Wife");
        listView = (JazzyListView) findViewById(R.id.listView);

        // List order is display order: position 0 shows as "1->  Sweet cheeks: ...". Some
        // nicknames appear twice with different text, such as Sunshine, Heartbeat and Gorgeous.
        // Because favorites match whole lines, each of those lines is favorited separately.
        ArrayList<String> listitem = new ArrayList<String>();
        listitem.add("Sweet cheeks: When you cannot stop kissing her.");
        listitem.add("Juliet: If your love for your wife is as deep as Romeo and Juliet.");
        listitem.add("Blush machine: Give her this nickname if she blushes a lot or if she makes you blush (which is rare, but sweet).");
        listitem.add("Tubba: This is a cute name to call if your wife is a little chubby, and she can call you Chubba. This idea works great when you are comfortable with each other.");
        listitem.add("Baby face: This is yet another cute and romantic nickname to express love to your wife.");
        listitem.add("Kissy face: Choose this nickname when you cannot resist kissing your wife.");
        listitem.add("Sparkles: This is a perfect nickname for your women if looking at her makes your eyes sparkle.");
        listitem.add("Angel smile: Does her smile light up the whole world for you? Do you think she has the most angelic smile? Then this is the best nickname for your wife.");
        listitem.add("Dewdrop: If you feel your wife is as pure and pleasant as an early morning dewdrop, then pick this nickname for her.");
        listitem.add("My jewel: Choose this nickname when your wife is more valuable to you than anything in life.");
        listitem.add("Pearl: If your wife is a natural beauty like a pearl, then this nickname is for her.");
        listitem.add("Melody: Pick this nickname when your wife brings happiness into your life, and your life would have been boring without her.");
        listitem.add("Sunshine — if she is the light of your life then let her know.");
        listitem.add("Cinnamon: If your wife is a mix of sweet, spice and everything nice, then call her with this nickname.");
        listitem.add("Heartbeat: Does your heart beat fast whenever your wife is around? She definitely deserves this nickname.");
        listitem.add("Princess: This nickname will make her feel special.");
        listitem.add("Sunshine: Does your wife’s love bring positivity into your life? Then she is your sunshine.");
        listitem.add("Aphrodite: Do you think your wife is like the goddess of love herself? Then this is the perfect name for her.");
        listitem.add("Baby: This is a classic nickname which you both can call each other.");
        listitem.add("Angel/My angel — if she is kind and honest and makes your heart swell, this is what you should be calling her.");
        listitem.add("Heartbeat — this is the perfect name to call a girl that owns your heart.");
        listitem.add("Mine — this has a little possessive edge to it, and if you used it right, it could have her melting in your arms.");
        listitem.add("Baby doll: This is a cute name to give your wife to make her feel loved and pampered.");
        listitem.add("My girl: If you feel possessive about your wife and care for her like a baby, then this is the perfect nickname for her.");
        listitem.add("Dreamgirl: Are you one of those lucky guys who married the woman of your dreams? Then, it makes her your dream girl.");
        listitem.add("Gorgeous: Give her this nickname when she is so stunning that you cannot take your eyes off her.");
        listitem.add("Beauty: This nickname is inspired by romantic fairy tales.");
        listitem.add("My addiction: If even an hour of your life does not go without thinking about your wife and you cannot imagine a life without her, then you are addicted to her.");
        listitem.add("My smiley: Do you find yourself smiling every time your wife laughs? Then, you may pick this name.");
        listitem.add("Sleeping beauty: If you secretly watch her while sleeping, and wonder how beautiful she is, then pick this nickname.");
        listitem.add("Pure woman: When your wife is pure at heart and loves you unconditionally, bestow her with this nickname.");
        listitem.add("Petals: Pick this nickname if your wife has soft and beautiful skin.");
        listitem.add("Candy: If she is sweet and irresistible like candy, then pick this nickname.");
        listitem.add("Plumpkin: When your wife has all the right curves, which you simply adore, then choose this nickname. But check with her if she likes being called so.");
        listitem.add("Sexy mama: She is the mother of your kids, and she is sexy. This is what you can call her (of course in private).");
        listitem.add("Hot wifey: Reserve this nickname for those moments when you suddenly remember the loveable events of last night.");
        listitem.add("My true love: If you found true love in your wife, then this nickname is for her.");
        listitem.add("Curly beauty: Pick this nickname when your wife’s curls are adding on to her beauty.");
        listitem.add("Peaches: This name is inspired by Ice Age, where Manny says, “I love peaches. They are sweet and round and fuzzy, just like you”.");
        listitem.add("My soul: Choose this nickname if you and your wife share a soul-to-soul connection.");
        listitem.add("First love: If you are lucky to marry your first love, then she very well deserves this nickname.");
        listitem.add("My queen: Is your wife the queen of your heart and you do not shy away from treating her like one? Then why not even call her with this cute nickname?");
        listitem.add("Pretty lady: Give this name to the pretty-pretty wife of yours.");
        listitem.add("Kitten: Little cats are cute, cuddly and adorable; if your wife is all of these then you know which nickname to choose.");
        listitem.add("Honeypie: Another romantic nickname for your wife.");
        listitem.add("Exotica: If you feel your wife is rare and interesting then this is the perfect name for her.");
        listitem.add("Gorgeous: This is a classic nickname, and is sure to win your woman’s heart.");
        listitem.add("Hottie: This nickname is for those loving and intimate moments between you two.");
        listitem.add("Precious: If your wife is the most precious thing in the world, then choose this nickname.");
        listitem.add("Wonder woman: If your wife is not only beautiful but also a strong woman, then give her this name.");
        listitem.add("Mrs. Cuddles: If you and your wife cannot resist cuddling, then it makes you Mr. and Mrs. Cuddles.");
        listitem.add("Cutie patootie: If your wife is killing you with her cuteness, then call her with this nickname.");
        listitem.add("Angel eyes: They say a woman’s eyes are the doorway to her heart. If your wife has eyes like those of an angel, then give her this name.");
        listitem.add("Blossom: Do you feel fresh and energetic by looking at your wife? Or does your wife have a smile that is as beautiful as a blooming flower? Then you know what to call her.");
        // The adapter holds this same list object and reads it by position for the row label, the
        // share text and the clipboard text.
        CustomAdapter listadapt = new CustomAdapter(RomWife.this, listitem);
        listView.setAdapter(listadapt);

        // Only a recreated activity gets a non-null bundle. On a fresh start setTransitionEffect
        // is not called here, and mCurrentTransitionEffect keeps its initial 9.
        if (savedInstanceState != null) {
            mCurrentTransitionEffect = savedInstanceState.getInt("transition_effect", 9);
            setupJazziness(mCurrentTransitionEffect);
        }
    }

    /**
     * Non-static inner adapter, so the row listeners reach the activity's preferences, editor,
     * startActivity and getSystemService directly.
     */
    public class CustomAdapter extends BaseAdapter {

        Context mContext;
        ArrayList<String> listItem;

        public CustomAdapter(Context con, ArrayList<String> stringArrayList) {
            this.mContext = con;
            this.listItem = stringArrayList;
        }

        @Override
        public int getCount() {
            // One row per list entry; with an empty list no rows are shown.
            return listItem.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            // The row id is simply the position.
            return i;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Every call inflates a fresh row from R.layout.allcontect, so the icon state and
            // listeners set below belong only to this row and this position.
            LayoutInflater layoutInflater = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View inflateview = layoutInflater.inflate(R.layout.allcontect, null);
            TextView textView = (TextView) inflateview.findViewById(R.id.tips);
            ImageView msgCopy = (ImageView) inflateview.findViewById(R.id.imgcopy);
            ImageView msgShare = (ImageView) inflateview.findViewById(R.id.imgshare);
            // Labels count from 1: position 4 is shown as "5->  Baby face: ...".
            textView.setText((position + 1) + "->  " + listItem.get(position));
            final ImageView msgFavorite = (ImageView) inflateview.findViewById(R.id.imgFavorite);
            // The favorite check looks for the whole line between separators in the stored string,
            // so a line that is contained in a longer saved line does not show as selected.
            String str = shfObject.getString("FAVORITE_MESSAGES", "");
            // The added leading "*@#&" lets the first stored entry match as well. For example,
            // stored "A*@#&B*@#&" becomes "*@#&A*@#&B*@#&", which contains "*@#&A*@#&". With
            // nothing stored the text is just "*@#&", so no row shows as selected.
            if (("*@#&" + str).contains("*@#&" + listItem.get(position) + "*@#&"))
                msgFavorite.setImageResource(R.mipmap.ic_fav_selected);
            else
                msgFavorite.setImageResource(R.mipmap.ic_fav_normal);

            msgShare.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Sends only the entry text plus a trailing newline as plain text, through a
                    // chooser titled "Send Via" so the user picks the target app.
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, listItem.get(position) + "\n");
                    startActivity(Intent.createChooser(sendIntent, "Send Via"));

                }

            });
            msgFavorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both values are read at tap time, not captured at bind time, so an entry
                    // added from another row or from the other list since this row was drawn is
                    // taken into account.
                    String favMsgs = shfObject.getString("FAVORITE_MESSAGES", "");
                    int numOfFavMsgs = shfObject.getInt("NUMBER_OF_FAVORITE_MESSAGES", 0);
                    // Same whole-entry test as the icon, so a tap on an entry that already shows as
                    // selected only shows a toast and writes nothing.
                    if (("*@#&" + favMsgs).contains("*@#&" + listItem.get(position) + "*@#&")) {
                        Toast.makeText(mContext, "This Thought is already in Favorite", Toast.LENGTH_LONG).show();
                    } else {
                        // favorites are kept in one string, each entry followed by "*@#&"
                        favMsgs = favMsgs + listItem.get(position) + "*@#&";
                        i = 1;
                        // The string is committed first and the count afterwards, each with its
                        // own commit. The count only goes up here, by one per added entry, for
                        // example from 3 to 4.
                        shfEditorObject.putString("FAVORITE_MESSAGES", favMsgs);
                        shfEditorObject.commit();

                        Toast.makeText(mContext, "Quote added to Favorite", Toast.LENGTH_LONG).show();
                        shfEditorObject.putInt("NUMBER_OF_FAVORITE_MESSAGES", numOfFavMsgs + 1);
                        shfEditorObject.commit();
                        // The icon is set directly because this row is not rebound after the
                        // write.
                        msgFavorite.setImageResource(R.mipmap.ic_fav_selected);
                    }
                }
            });

            msgCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the activity's clipboard service and replaces its text with the bare
                    // entry, without the "n->  " prefix shown in the row.
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    clipboard.setText(listItem.get(position));

                    Toast.makeText(getApplicationContext(), "Text Copied", Toast.LENGTH_SHORT).show();
                }


            });
            // The returned row has all three listeners bound to this position.
            return inflateview;
        }

    }
}
