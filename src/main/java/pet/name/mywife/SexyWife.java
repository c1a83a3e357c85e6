/*
 * Shows a fixed list of sexy nicknames for a wife in a JazzyListView, with share, copy and
 * favorite icons on each row. onCreate fills the list, opens the private "FAVORITEMESSAGES"
 * preferences and hands the list to the inner CustomAdapter, which builds each row and its click
 * handlers. Favorites share one stored string and one counter with RomWife, and entries are
 * matched as whole "*@#&"-terminated lines. A transition effect, 9 unless the saved bundle says
 * otherwise, is applied to the list only when the activity is recreated.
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

public class SexyWife extends AppCompatActivity {
    JazzyListView listView;
    /**
     * Created once from shfObject in onCreate and shared by all favorite taps; every put is
     * committed right away.
     */
    SharedPreferences.Editor shfEditorObject;
    View rootView;
    int i = 0;
    /**
     * Effect code handed to setTransitionEffect; 9 also serves as the fallback for a bundle
     * without "transition_effect".
     */
    private int mCurrentTransitionEffect = 9;
    /**
     * Opened in onCreate before the adapter is set, so any row bind or tap can read it.
     */
    SharedPreferences shfObject;

    /**
     * Applies the effect to listView, which must already be looked up; onCreate calls it only
     * after findViewById.
     */
    private void setupJazziness(int effect) {
        mCurrentTransitionEffect = effect;
        listView.setTransitionEffect(mCurrentTransitionEffect);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forlistview);
        // Same file name and keys as RomWife. Nicknames shared with that list, such as Candy,
        // Princess or Beauty, have different description text, so favoriting one here does not
        // mark the other.
        shfObject = getSharedPreferences("FAVORITEMESSAGES", Context.MODE_PRIVATE);
        shfEditorObject = shfObject.edit();
        setTitle("Sexy petname for Wife");

        listView = (JazzyListView) findViewById(R.id.listView);

        // Display order follows insertion: position 9 is labeled "10->  Lover Girl: ...".
        ArrayList<String> listitem = new ArrayList<String>();
        listitem.add("Lady Bug: Kind of cute.");
        listitem.add("Lioness: This is a great sexy nickname for couples. If she calls you Lion, then you should call her Lioness.");
        listitem.add("Lip Smacker: For a girl with seductive lips.");
        listitem.add("Little Mama: Mama only works for some ladies. Other women hate it.");
        listitem.add("Lolita: This one is a sexual nickname for a girl that always needs her monkey love.");
        listitem.add("Lollipop: For someone so sweet, you can lick them all day.");
        listitem.add("Love Muffin: A sweet and sexy love.");
        listitem.add("Love on Fire: Extraordinary love!");
        listitem.add("Lovebug: For someone who loves you so much.");
        listitem.add("Lover Girl: Again, this pet name is a fairly accurate name for a girlfriend or a lover.");
        listitem.add("Mamacita: If you want something spicy with a Latin flavor, choose this one.");
        listitem.add("Munchkin: For the sweetest and sexiest soul.");
        listitem.add("Perky: You probably don’t want to use this name around her parents.");
        listitem.add("Pretty Lady: This is a fairly safe pet name. It offends few women but flatters all of them.");
        listitem.add("Pretty: For those hot and beautiful ladies that won the creation lottery.");
        listitem.add("Princesa: Spanish term for Princess.");
        listitem.add("Princess: Not the best pet name, Princess sounds like a high maintenance girl.");
        listitem.add("Principessa: For the prettiest and sexiest girl.");
        listitem.add("Candy — One of the most common names to call a sexy girl.");
        listitem.add("Cinnamon — Cinnamon is a hot spice, and it is a hot pet name for a lady");
        listitem.add("Cow Girl — Cowgirls love riding.");
        listitem.add("Freaky — for a sexy girl who doesn’t mind getting nasty.");
        listitem.add("Hot Stuff — unlike most sexy nicknames, this can be used in public.");
        listitem.add("Mami — A Spanish term of endearment for a sexy lady");
        listitem.add("Screamer — Perfect nickname for a screamer.");
        listitem.add("Sexy — the ultimate sexy nickname");
        listitem.add("Shawty — a famous nickname for hot girls.");
        listitem.add("Amorcita: In Spanish, this name means “little love.”");
        listitem.add("Angel Legs: A hot name for a girl with really great legs.");
        listitem.add("Aphrodite: The goddess of love is the perfect name to call your girlfriend.");
        listitem.add("Babe: It lacks creativity, but it’s a popular pet name.");
        listitem.add("Baby Girl: So common that it is almost sickening.");
        listitem.add("Beautiful: A timeless classic.");
        listitem.add("Beauty: Every girl likes to hear that they are beautiful.");
        listitem.add("Bella: Italian word meaning, beautiful.");
        listitem.add("Bonita: This is the Spanish word for beautiful.");
        listitem.add("Bubbles: For girls who have bubbly, friendly personalities.");
        listitem.add("Butterfly: I have never heard anyone use this pet name, but it could potentially work.");
        listitem.add("Buxom: If your girlfriend is well endowed, use this nickname.");
        listitem.add("Catwoman: A sexy nickname for a hot girl.");
        listitem.add("Cowgirl: If you are in the south or live on a ranch, this is a great nickname.");
        listitem.add("Curvy: If you love her curves, let her know.");
        listitem.add("Daisy: A sexy nickname for a cute girl.");
        listitem.add("Damsel: You can always try to rescue your damsel in distress.");
        listitem.add("Double Trouble: A subtle reference to a girl’s tits.");
        listitem.add("Duchess: If she rules your heart, Duchess or Queen, works.");
        listitem.add("Enchantress: For that girl that can make you do anything?");
        listitem.add("Goddess: She will feel amazing if you call her this.");
        listitem.add("Honey Buns: Does this mean she is sweet like Honey Buns? Or has sweet-looking buns? Who cares?");
        listitem.add("Honeypot: This nickname is often used as a reference to a girl’s lady parts. It can also be used for someone that is a bundle of sweetness and sexiness.");
        listitem.add("Hot Bod: A ridiculously attractive person");
        listitem.add("Hot Mama: You may want to check with her first, but this is a fairly good nickname.");
        listitem.add("Hot Potato: A cute and sexy name for a lover.");
        listitem.add("Hot Sauce: A sexy name for a gorgeous person.");
        listitem.add("Hot Thing: A sexually attractive person.");
        listitem.add("Hurricane: For a hot and energetic person.");
        listitem.add("Juicy: This is one of those sexual nicknames for girls that should only be used in private.");
        listitem.add("Kitty: A sweet and loving girl.");
        listitem.add("Pumpkin: A cute and sexy name for a pretty and troublesome lady.");
        listitem.add("Pussycat: This is a cute, but sexy, name to use in the bedroom.");
        listitem.add("Red-Hot Bon Bon: A hot and pretty girl.");
        listitem.add("Rose: A rose by any other name would smell as sweet.");
        listitem.add("Saddle: Another sexual nickname. If you don’t get it, think about it for a moment.");
        listitem.add("Scarlet: If your girlfriend likes Gone with the Wind, try this nickname.");
        listitem.add("Sexy Lady: You can treat her like a lady and let her know that she is sexy with this pet name.");
        listitem.add("Sexy Mama: This one would work.");
        listitem.add("Sugar Mama: You should make sure she is okay with the nickname “mama” before you call her this.");
        listitem.add("Sugar Plum: A dirty nickname for a girl with big boobs.");
        listitem.add("Supergirl: For the overachieving lady, Supergirl always works.");
        listitem.add("Sweet Peach: Better yet, call her your Georgia peach if she is a southern gal.");
        listitem.add("Temptress: For your fiery lover.");
        listitem.add("Tigress: An ideal name for passionate, fiery lovers.");
        listitem.add("Tiny One: Girls love to hear that they are thin and attractive, so this is a great option.");

        // The adapter uses this list object directly for row text, shared text and copied text.
        CustomAdapter listadapt = new CustomAdapter(SexyWife.this, listitem);
        listView.setAdapter(listadapt);
        // A null bundle means a fresh start, where no effect is applied here and the field stays
        // at 9.
        if (savedInstanceState != null) {
            mCurrentTransitionEffect = savedInstanceState.getInt("transition_effect", 9);
            setupJazziness(mCurrentTransitionEffect);
        }
    }

    /**
     * Inner, non-static adapter, so its listeners call the activity's preferences, startActivity
     * and getSystemService.
     */
    public class CustomAdapter extends BaseAdapter {

        Context mContext;
        ArrayList<String> listItem;

        public CustomAdapter(Context con, ArrayList<String> stringArrayList) {
            mContext = con;
            listItem = stringArrayList;
        }

        @Override
        public int getCount() {
            // Row count equals the number of entries.
            return listItem.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            // Each row's id is its position.
            return i;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            LayoutInflater layoutInflater = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            // A new row is inflated per call, so each icon state and listener belongs to exactly
            // this position.
            View inflateview = layoutInflater.inflate(R.layout.allcontect, null);
            TextView textView = (TextView) inflateview.findViewById(R.id.tips);
            ImageView msgCopy = (ImageView) inflateview.findViewById(R.id.imgcopy);
            ImageView msgShare = (ImageView) inflateview.findViewById(R.id.imgshare);
            // Numbering is 1-based, with an arrow and two spaces before the entry text.
            textView.setText((position + 1) + "->  " + listItem.get(position));
            final ImageView msgFavorite = (ImageView) inflateview.findViewById(R.id.imgFavorite);
            // An entry shows as favorite if its text is a whole entry of the stored string, not
            // only part of a longer saved entry.
            String str = shfObject.getString("FAVORITE_MESSAGES", "");
            // The prefix makes the first stored entry findable as well: with stored "X*@#&", the
            // text "*@#&X*@#&" contains "*@#&X*@#&". An empty store gives "*@#&", and no row
            // matches.
            if (("*@#&" + str).contains("*@#&" + listItem.get(position) + "*@#&"))
                msgFavorite.setImageResource(R.mipmap.ic_fav_selected);
            else
                msgFavorite.setImageResource(R.mipmap.ic_fav_normal);

            msgShare.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Plain-text share of the entry plus a newline. The chooser makes the user
                    // pick an app each time.
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, listItem.get(position) + "\n");
                    startActivity(Intent.createChooser(sendIntent, "Send Via"));

                }

            });
            msgFavorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Fresh reads at tap time pick up entries added since this row was drawn,
                    // including entries from RomWife.
                    String favMsgs = shfObject.getString("FAVORITE_MESSAGES", "");
                    int numOfFavMsgs = shfObject.getInt("NUMBER_OF_FAVORITE_MESSAGES", 0);
                    // Same whole-entry test as the icon, so a second tap on an entry that is
                    // already saved only shows a toast and changes nothing.
                    if (("*@#&" + favMsgs).contains("*@#&" + listItem.get(position) + "*@#&")) {
                        Toast.makeText(mContext, "This Thought is already in Favorite", Toast.LENGTH_LONG).show();
                    } else {
                        // favorites are kept in one string, each entry followed by "*@#&"
                        favMsgs = favMsgs + listItem.get(position) + "*@#&";
                        i = 1;
                        // The string is committed before the count is raised. Each successful add
                        // raises the count by one, e.g. from 0 to 1 on the first favorite.
                        shfEditorObject.putString("FAVORITE_MESSAGES", favMsgs);
                        shfEditorObject.commit();

                        Toast.makeText(mContext, "Quote added to Favorite", Toast.LENGTH_LONG).show();
                        shfEditorObject.putInt("NUMBER_OF_FAVORITE_MESSAGES", numOfFavMsgs + 1);
                        shfEditorObject.commit();
                        // The icon is updated in place because the row is not redrawn after the
                        // commit.
                        msgFavorite.setImageResource(R.mipmap.ic_fav_selected);
                    }
                }
            });

            msgCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies the plain entry, without the number label, and replaces whatever the
                    // clipboard held.
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    clipboard.setText(listItem.get(position));

                    Toast.makeText(getApplicationContext(), "Text Copied", Toast.LENGTH_SHORT).show();
                }


            });
            // The row goes back to the list with all listeners bound to this position.
            return inflateview;
        }

    }
}
