/*
 * Shows a fixed list of Indian nicknames, mostly for a husband, in a JazzyListView whose rows each
 * carry copy, share and favorite buttons. onCreate opens the shared preferences, fills an
 * ArrayList in display order and attaches the inner CustomAdapter. getView then builds every row
 * and binds click handlers that read the activity's preferences and editor through the enclosing
 * instance. Favorites go into the private "FAVORITEMESSAGES" file as one string of entries, each
 * ended by "*@#&", plus a separate count. FunnyWife uses the same keys, so both lists write into a
 * single favorites store.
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

public class IndianHusband extends AppCompatActivity {

    View rootView;
    /**
     * Set in onCreate before the adapter is attached. getView reads it for every row and the
     * favorite handler for every click, and both rely on that order.
     */
    SharedPreferences shfObject;
    /**
     * A single editor shared by all rows. Every put below is followed by its own commit.
     */
    SharedPreferences.Editor shfEditorObject;
    JazzyListView listView;
    private AdView mAdView;

    /**
     * Fallback effect code, passed to the list only when a saved bundle is restored.
     */
    private int mCurrentTransitionEffect = 9;
    int i=0;


    /**
     * Records the effect and applies it to listView, which onCreate finds before the only call.
     */
    private void setupJazziness(int effect) {
        mCurrentTransitionEffect = effect;

        listView.setTransitionEffect(mCurrentTransitionEffect);

    }

    /**
     * Order matters: the preferences and editor are set before the adapter, and listView is found
     * before setupJazziness can run on the restore path.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forlistview);

        // The file name and the keys FAVORITE_MESSAGES and NUMBER_OF_FAVORITE_MESSAGES match
        // FunnyWife's. Changing any of them here splits the two lists' favorites.
        shfObject = getSharedPreferences("FAVORITEMESSAGES",
                Context.MODE_PRIVATE);
        shfEditorObject = shfObject.edit();
        setTitle("Indian petname for husband");
        listView = (JazzyListView)findViewById(R.id.listView);

        // Each added text becomes the row at its insertion index. The first, "Baliye", is position
        // 0 and shows as "1->".
        final ArrayList<String> listItem = new ArrayList<>();

        // These ten bare names are separate strings from the later entries that start with the
        // same name. Each is favorited, shared and copied on its own.
        listItem.add("Baliye");
        listItem.add("Chikoo");
        listItem.add("Hamsafar");
        listItem.add("Heera");
        listItem.add("Jaanam");
        listItem.add("Maashuq");
        listItem.add("Saiyyan");
        listItem.add("Hamdam");
        listItem.add("Chail Chabela");
        listItem.add("Albela");
        // From here on, each text pairs a name with a description after a colon, and the whole
        // string, description included, is what gets stored, shared and copied. Some names appear
        // more than once with different descriptions, such as the two "Janab" texts, and each
        // counts as a distinct favorite.
        listItem.add("Bacha: The Hindi version of “Baby”.");
        listItem.add("Hamdam: This is a beautiful way to say companion.");
        listItem.add("Pappu: A cute nickname for your cute husband.");
        listItem.add("Zaalim: Has your husband cruelly stolen your heart?");
        listItem.add("Pyar: The Hindi word for love. You just can’t go wrong with this one.");
        listItem.add("Janab: This literally means “Your Excellency” but it’s also a fun nickname to tease him with.");
        listItem.add("Chikoo: A darling nickname that will always bring a smile to his face.");
        listItem.add("Albela: Is your husband as charming as they come?");
        listItem.add("Mahiya: A romantic nickname for your beloved.");
        listItem.add("Saajan: Is he your one true love?");
        listItem.add("Huzur: Is he the master of your heart?");
        listItem.add("Gol Guppa: A famous North Indian street food that is also an adorable nickname for your better half.");
        listItem.add("Babu: The perfect no-frills cute nickname for your love.");
        listItem.add("Jaaneman/Jaan-e-jigar: Lovely Urdu words that are perfect for the love of your heart.");
        listItem.add("Ladoo: A delicious Indian sweet for your delicious partner.");
        listItem.add("Priye: Show him that he’s your precious by using this nickname.");
        listItem.add("Hamsafar: Do you believe that your partner is your soulmate?");
        listItem.add("Ankhon ka Tara: If he’s the apple of your eye, this is what you should be calling him.");
        listItem.add("Mastana: For the one who intoxicates you with his love.");
        listItem.add("Saiyyan: An adorable Bollywood inspired nickname for your husband.");
        listItem.add("Dilbar/Dildaar: Heart ravisher, for the one who has bewitched your body, mind, and soul.");
        listItem.add("Balam: This is a cute way to call your partner your sweetheart.");
        listItem.add("Jaan-e-tamana: For the one that your heart desires.");
        listItem.add("Piya: For someone who is more important than life itself.");
        listItem.add("Chail Chabela: Is your husband the most handsome lad you know?");
        listItem.add("Hamsafar: For the one who makes this journey of life worthwhile.");
        listItem.add("Rasiya: For a husband who constantly seeks and gives pleasure and happiness.");
        listItem.add("Baliye: Is he your beloved?");
        listItem.add("Jivan Saathi: For your partner in crime.");
        listItem.add("Makhan: For the husband who is smooth like butter.");
        listItem.add("Heera: For a husband who is as precious as a rare diamond.");
        listItem.add("Kadu: For someone who is as adorable as a pumpkin.");
        listItem.add("Mehboob: A poetic Urdu word that means lover.");
        listItem.add("Jaanam: This word means darling. Enough said.");
        listItem.add("Maashuuq: An intense Urdu nickname for your lover.");
        listItem.add("Hamnafas: The sweetest nickname for the one who has a piece of your heart.");
        listItem.add("Janab: Your Excellency. For a friend who thinks he’s royalty (but isn’t).");
        listItem.add("Jigar: For a friend who is really dear to you.");
        listItem.add("Maldaar: Do you have a friend who is rich and not afraid to flaunt it? This is the ideal nickname for him.");
        listItem.add("Majnu: Derived from the classic love story of Laila and Majnu, this nickname can be used for someone who is either crazy about his girlfriend, or about girls in general.");
        listItem.add("Mitva: Another word meaning friend that can be used for close buddies.");
        listItem.add("Motu: This is used for someone who is chubby and adorable!");
        listItem.add("Natkhat: Know someone who is naughty and always playing pranks? This nickname will suit them quite well.");
        listItem.add("Netaji: He loves politics and always tries to act like the group’s leader.");
        listItem.add("Pagal: Mad. This is ideal for someone who is absolutely crazy!");
        listItem.add("Padhaku: For the nerd who can’t seem to get his head out of his books.");
        listItem.add("Pardesi Babu: This can be used for people who are not Indian or for Indians who try to act white.");
        listItem.add("Pujari: For a friend who believes in God, astrology, and the likes.");
        listItem.add("Hero: This is perfect for someone who tries way too hard to be a stud.");
        listItem.add("Raja: Literally meaning king, this nickname can be used for someone with a “superior than thou” attitude.");
        listItem.add("Romeo: Like Romeo of “Romeo and Juliet” except this one is more for a player.");
        listItem.add("Sardar: The Indian equivalent of “Blonde” that can be used to describe someone who is a little slow.");
        listItem.add("Shana: For someone who always tries to act over smart.");
        listItem.add("Tapori: A Bombay slang term used for a vagabond.");
        listItem.add("Thambi: A term from South India that is used for someone who is younger than you.");
        listItem.add("Tharki: For the horny friend who can’t seem to get sex out of his mind.");
        listItem.add("Ullu ka patha: Want to call someone a fool in style? Just use this phrase!");
        listItem.add("Yaar: A commonly used term for close friends.");
        listItem.add("Kancha: For the big, muscular dude that you know.");
        listItem.add("Khajoor: While it literally means a “date” (the dry fruit), it is also used to describe someone who is as dumb as a dodo.");
        listItem.add("Khiladi: For the player who always wins all the ladies.");
        listItem.add("Kishan Kanhaiya: For someone who all the ladies seem to be charmed by.");

        // CustomAdapter keeps this same list object, since its constructor assigns it without
        // copying.
        listView.setAdapter(new CustomAdapter(IndianHusband.this, listItem));
        // Null on a first launch, so the effect is applied only when the activity is recreated. If
        // the key is absent, the value falls back to 9.
        if(savedInstanceState != null) {
            mCurrentTransitionEffect = savedInstanceState.getInt("transition_effect", 9);
            setupJazziness(mCurrentTransitionEffect);
        }

    }

    /**
     * Adapter over the texts. mContext inflates rows and shows toasts, while the enclosing
     * activity supplies the preferences, startActivity and the clipboard service.
     */
    public class CustomAdapter extends BaseAdapter {
        ArrayList<String> listItem;
        Context mContext;

        /**
         * con is the activity itself, passed as IndianHusband.this in onCreate.
         */
        public CustomAdapter(Context con, ArrayList<String> listItems) {
            mContext = con;
            listItem = listItems;
        }

        /**
         * One row per text, so the count follows the list built in onCreate.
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
         * Row ids are the positions.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Inflates a new row per call, labels it and sets the favorite icon from the stored string
         * as read at that moment. It then binds the share, favorite and copy handlers, each
         * capturing the final position so it works on this row's text.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // No parent is given, so the view is returned unattached and the list places it.
            View v = inflater.inflate(R.layout.allcontect, null);
            final TextView tvTips = (TextView) v.findViewById(R.id.tips);
            final ImageView copy = (ImageView) v.findViewById(R.id.imgcopy);
            final ImageView share = (ImageView) v.findViewById(R.id.imgshare);

            // The label is the zero-based position plus one: position 10 is labelled "11->  Bacha:
            // The Hindi version of “Baby”.".
            tvTips.setText((position+1) + "->  "+listItem.get(position));
            final ImageView favo = (ImageView) v.findViewById(R.id.imgFavorite);
            // Whole-entry test over the joined favorites. Once "Hamsafar: Do you believe..." is
            // stored, the bare "Hamsafar" row still shows as not selected, since only the entries
            // between separators count.
            if (("*@#&" + shfObject.getString("FAVORITE_MESSAGES", "")).contains("*@#&" + listItem
                    .get(position) + "*@#&")) {
                favo.setImageResource(R.mipmap.ic_fav_selected);

            } else {

//                    for non favorites
                favo.setImageResource(R.mipmap.ic_fav_normal);
            }
            // Sends the text with an added newline but without the "n->" label, through a chooser
            // titled "Send Via" started from the activity.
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
            // Appends the row's text only if it is not already a stored whole entry, then raises
            // the count and marks the icon.
            favo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both values are read on each click, so additions made from FunnyWife or from
                    // other rows since this row was bound are included.
                    String oldMessages = shfObject.getString(
                            "FAVORITE_MESSAGES", "");
                    // Starts at 0 when the key has never been written.
                    int totalFavorites = shfObject.getInt(
                            "NUMBER_OF_FAVORITE_MESSAGES", 0);
                    // The same whole-entry test applies here. A bare name contained in a stored
                    // longer entry is not a favorite yet and is appended.
                    if (("*@#&" + oldMessages).contains("*@#&" + listItem.get(position) + "*@#&")) {
                        Toast.makeText(mContext,
                                "This Thought is already in Favorite", Toast.LENGTH_LONG)
                                .show();
                    } else {
                        // favorites are kept as one string, each entry followed by "*@#&"
                        String favoriteMessage = oldMessages
                                + listItem.get(position) + "*@#&";

                        i=1;
                        // Appending keeps earlier entries in their order. With nothing stored, the
                        // value becomes just this text followed by "*@#&".
                        shfEditorObject.putString("FAVORITE_MESSAGES",
                                favoriteMessage);
                        // Synchronous commit, so the string is saved before the toast shows and
                        // before the count changes.
                        shfEditorObject.commit();
                        Toast.makeText(mContext, "Quote added to Favorite", Toast.LENGTH_LONG)
                                .show();

                        // The count is written in a second step from the value read at the start
                        // of this click, so it rises by exactly one per new entry.
                        shfEditorObject.putInt("NUMBER_OF_FAVORITE_MESSAGES",
                                totalFavorites + 1);
                        shfEditorObject.commit();

                        // Updates this row's icon directly. A row rebound later reads the saved
                        // string and shows the same state.
                        favo.setImageResource(R.mipmap.ic_fav_selected);

                    }
                }
            });
//    copying
            copy.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The clipboard service comes from the activity, and only the plain text is
                    // copied, not the label.
                    ClipboardManager clipboard = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(listItem.get(position));
                    // Short toast through the application context, whereas the favorite toasts use
                    // mContext.
                    Toast.makeText(getApplicationContext(), "Text Copied",Toast.LENGTH_SHORT).show();
                }
            });
            // The list shows this newly built row, with its handlers tied to this position.
            return v;
        }
    }
}
