/*
 * Shows a fixed list of pet names and descriptions for a wife in a JazzyListView, one row per
 * entry, each with copy, share and favorite buttons. onCreate builds the list and attaches
 * CustomAdapter. Only when the activity is recreated from a saved bundle does it reapply the
 * transition effect through setupJazziness. Favorites are kept as one string in the private
 * FAVORITEMESSAGES preferences, with each entry followed by the separator *@#&, alongside a
 * running count; the favorites screen reads that same string. getView checks the string to pick
 * each row's icon, and the favorite button appends to it and commits.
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

/**
 * Screen holding the pet-name list; its inner CustomAdapter uses this activity's preferences,
 * editor and startActivity, so the adapter only works with this activity as its outer instance.
 */
public class SweetWife extends AppCompatActivity {
    JazzyListView listView;
    SharedPreferences shfObject;
    SharedPreferences.Editor shfEditorObject;
    /**
     * Transition effect code for the list; 9 is used both as the starting value and as the
     * fallback when the saved bundle lacks the key.
     */
    private int mCurrentTransitionEffect = 9;
    private AdView mAdView;
    View rootView;
    int i=0;


    /**
     * Stores the chosen effect and applies it to the list; listView must already be found, so this
     * can only run after findViewById in onCreate.
     */
    private void setupJazziness(int effect) {
        mCurrentTransitionEffect = effect;
        listView.setTransitionEffect(mCurrentTransitionEffect);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forlistview);
        // The editor is created once here and reused for every favorite write made from the rows.
        shfObject = getSharedPreferences("FAVORITEMESSAGES", MODE_PRIVATE);
        shfEditorObject = shfObject.edit();

        setTitle("Sweet petname for Wife");
        listView = (JazzyListView) findViewById(R.id.listView);


        // List order sets the number each row shows, since getView prefixes the position plus one.
        ArrayList<String> name=new ArrayList<String>();
        name.add("Gummie Bear");
        name.add("Honeybun");
        name.add("Honey-pie");
        name.add("Sugar");
        name.add("Sweetie");
        name.add("Sweetie-pie");
        name.add("Sweetness");
        name.add("Sweets");
        name.add("Sweetums");




        // From here on an entry holds the name and its description in one string; that whole
        // string is what is shown, shared, copied and saved as a favorite.
        name.add("Baby — One of the most popular name to call a girl. It is short and easy on the tongue.");
        name.add("Darling — this is one of those timeless pet names that makes everyone feel warm and fuzzy inside.");
        name.add("Dear — a classic term of endearment that has refused to lose its gentle touch.");
        name.add("Hon’ — Hon’ is short for “honey.” It is one of the classic wife nicknames that never gets old.");
        name.add("Ballerina: Does your wife have the grace and elegance of a dancer? Then this nickname is for her.");
        name.add("Plump princess: If your wife is a big gal and she is proud of it, then this could be her nickname.");
        name.add("Puppy: Another cute and cuddly nickname to choose.");
        name.add("Snuggle kitten: If your wife is cute, adorable like a kitten and if you love to snuggle her like a kitten, then do we need to say more?");
        name.add("Tickle monster: If your wife is super ticklish or if she tickles you all the time, then this is a good nickname to pick.");
        name.add("Wife for life: She will be thrilled to know that she is the only one for you in this lifetime.");
        name.add("Homegirl: When in your wife you find the home, then this is the nickname for you to pick.");
        name.add("Sweetheart — Sweetheart is an excellent pet name for girls. It is a romantic nickname that has never lost its feel.");
        name.add("My beautiful: With this nickname, remind her how dazzling she is.");
        name.add("Perfect wife: If she is the perfect woman you have been waiting for your whole life, then this nickname is apt for her.");
        name.add("Rainbow: There comes a rainbow after a hurricane. If your wife has made this true, and just like a rainbow she made your life calm and serene, then you know what should be her nickname.");
        name.add("Mrs. Dimples: Girls with dimples are cute. If your wife has dimples then give her this nickname.");
        name.add("Heaven-sent: Although this name is not easy to call out, you may use it to save your wife’s name on your phone contacts, or while writing a love letter.");
        name.add("Doodlebug: If your wife is good at doodling, then call her with this name to show that you appreciate her talent.");
        name.add("Better half: This is an adorable way to call your wife as the best thing that happened to you.");
        name.add("Blue eyes: When your wife is one of a kind blue-eyed woman.");
        name.add("Pebbles: Inspired from The Flintstones, this is a sweet nickname for your wife.");
        name.add("Ace: Be it her career, sports or household work, is your wife best at everything she does? Then this is the most suitable nickname for her.");
        name.add("My fantasy: If the woman in your fantasies has walked into your life.");
        name.add("My passion: When your wife brings passion into your life, then this is what you can call her.");
        name.add("My inspiration: Behind every successful man there is a strong woman. If you draw inspiration from your wife, then she is eligible for this nickname.");
        name.add("Minnie: If she calls you Mickey, then she is your Minnie.");
        name.add("Chubby cheeks: If your wife has the plumpest cheeks and she is proud of them, then go ahead and call her with this nickname.");
        name.add("Coldielocks: This is an interesting nickname if your wife feels cold all the time, even when in summers.");
        name.add("Cupcake lips: Your wife would love this nickname if her lips are as sweet as cupcakes.");
        name.add("Cherub: This is another cute way to call your wife an angel.");
        name.add("Doe-eyes: Give your wife this name if she has big bright eyes and every time you get lost while looking into them.");
        name.add("Dumpling: Call your wife this and see her melt each and every time.");
        name.add("Cuddle bunny: If your wife is cute as a bunny and you love to cuddle her, then you know what to call her.");
        name.add("My treasure: Pick this nickname if your wife is as precious as the treasure for you and you would guard her whole life.");
        name.add("Guinea pig: Is your wife short, cute and simply adorable like this animal? Then feel free to pick this name.");
        name.add("Mona Lisa: If your wife has a mysterious smile that is something to die for, then this is what your nickname for her could be.");
        name.add("Mrs. (Husband name): This is a cute way to call her yours.");
        name.add("Lovely: If your wife is cute and utterly lovable, then give her this nickname.");
        name.add("Brown sugar: If your wife has a dusky complexion, and is as sweet as sugar, then now you know which nickname suits her.");
        name.add("Braveheart: You may be the husband, but in times of crisis if your wife has shown real courage, then pick this nickname to honor her.");
        name.add("Little monkey: This is an adorable and sweet nickname to call your wife if you both are best friends.");
        name.add("Pudding: Just like Harley Quinn calls the Joker, you can also call your wife with this adorable and sweet nickname.");
        name.add("Busy bee: This is a sweet way to call your wife, who is always busy.");
        name.add("Lucky charm: If your life has turned around after your wife entered, then choose this sweet and cute nickname for her.");
        name.add("Pinky: This is a common yet sweet nickname for your wife.");
        name.add("Tigress: If your wife is as brave as a tigress.");
        name.add("Twinkie: Yet another sweet nickname for your wife.");
        name.add("Snowflake: If your wife is as delicate and pure as a snowflake.");
        name.add("Superwoman: Honor the lady in your life, who has superpowers to manage everything with a smile.");
        name.add("Lady boss: If your wife is the boss of the house and has unstoppable energy, then this is a sweet way to say that you appreciate her.");
        name.add("My life: Your wife is your life.");
        name.add("Best wife: If there is a competition for best wives, you think your wife would win it unanimously? Then choose this nickname for her.");
        name.add("Lovely wife: Is your wife a loving and caring woman? Then pick this nickname for her.");
        name.add("Iron lady: If your wife is the anchor of your life and she is the strongest woman you have ever met, then this is the apt nickname to give her.");
        name.add("Honey bee: This is a sweet nickname for a wife who is sweet as honey and is busy as a bee.");
        name.add("My charming wife: Does your wife turn quite a few heads whenever she walks through? Then this is what you should be calling her.");
        name.add("Home-maker: Though this sounds like something you would write as an occupation, this is a sweet nickname to call your wife who makes your house a home.");
        name.add("Lady luck: Choose this name if your wife is lucky for you.");
        name.add("Smart wife: If you are lucky to have a wife, who is beautiful and intelligent, then this is what you can call her.");
        name.add("My best friend: Is your wife your best friend too? Then pick up this nickname to let the world know about your true friendship");
        name.add("My happiness: Call her this if the reason behind your happiness is your wife.");
        name.add("Rose: If your wife is as beautiful as the rose, then choose this nickname for her.");
        name.add("Love of my life: Is your wife the only person you loved your whole life? Then this is the nickname for her.");
        name.add("My innocent: If your wife is as pure as a baby, then this nickname will suit her.");
        name.add("One in a million: Choose this name if your wife is rare and you feel you are lucky to have her in your life.");
        name.add("My Love — this is a simple but timeless pet name used by lovers.");
        name.add("My sweetheart: You can call your wife with this classic name in public or around family members to show her you are not embarrassed to show affection in public.");
        name.add("Wifey: This is a popular and sweet nickname for the wife.");
        name.add("Sweetie: Another well-known nickname for a wife, who is the sweetest person you’ve ever known.");
        name.add("MiLady: This name is used to address a noblewoman; why not inspire from it and call your wife the same?");


        // The adapter keeps a reference to this list and reads it by position on every getView
        // call.
        CustomAdapter customAdaptor = new CustomAdapter(this, name);
        // Attaching the adapter leads to getView calls for the visible rows, which read shfObject,
        // so the preferences have to be opened earlier in onCreate.
        listView.setAdapter(customAdaptor);

        // get the current transition effect from the bundle
        if (savedInstanceState != null) {
            // Only a recreated activity reaches this; on a fresh start setupJazziness is not
            // called, so this class sets no effect on the list.
            mCurrentTransitionEffect = savedInstanceState.getInt("transition_effect", 9);
            setupJazziness(mCurrentTransitionEffect);
        }
    }



    /**
     * Adapter over the list of entries; rows look up their text straight from listItem by position
     * rather than through getItem.
     */
    public class CustomAdapter extends BaseAdapter {
        Context mContext;
        ArrayList<String> listItem;
        public CustomAdapter(Context context, ArrayList<String> listItems) {
            mContext = context;
            listItem = listItems;
        }
        @Override
        public int getCount() {
            // One row per entry; an empty list gives no rows.
            return listItem.size();
        }
        @Override
        public Object getItem(int i) {
            return null;
        }
        @Override
        public long getItemId(int i) {
            // Row ids are just positions, so an id changes if the list order changes.
            return i;
        }
        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // A new row is inflated on every call and the passed-in view is not reused, so each
            // row's listeners are always bound to the position it is drawn for.
            LayoutInflater inflate = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View gridView = inflate.inflate(R.layout.allcontect, null);
            TextView textView = (TextView) gridView.findViewById(R.id.tips);
            ImageView copy = (ImageView) gridView.findViewById(R.id.imgcopy);
            ImageView share = (ImageView) gridView.findViewById(R.id.imgshare);
            // The shown text gets a one-based number, e.g. position 0 reads "1->  Gummie Bear";
            // share, copy and favorite use the entry without the number.
            textView.setText((position+1)+"->"+"  "+listItem.get(position));
            final ImageView favo = (ImageView) gridView.findViewById(R.id.imgFavorite);

            // A row counts as a favorite when its text is one whole entry of the stored string.
            // This check is repeated each time the row is drawn, so the icon follows changes made
            // elsewhere.
            if(("*@#&"+shfObject.getString("FAVORITE_MESSAGES", "")).contains("*@#&"+listItem.get(position)+"*@#&")){
                favo.setImageResource(R.mipmap.ic_fav_selected);
            }
            else {
                favo.setImageResource(R.mipmap.ic_fav_normal);
            }
            // Sends the entry as plain text with a trailing newline through the system chooser,
            // letting the user pick any app that accepts ACTION_SEND.
            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    Intent i = new Intent(android.content.Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(android.content.Intent.EXTRA_TEXT, listItem.get(position) + "\n");
                    startActivity(Intent.createChooser(i,
                            "Send Via"));

                }
            });
            // Favorite button: a tap either reports that the entry is already saved or appends it
            // to the stored string and raises the count.
            favo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // The string and count are read fresh on each click, so a favorite saved a
                    // moment ago from another row is seen here.
                    String oldTPMessage = shfObject.getString("FAVORITE_MESSAGES", "");
                    int numberOfFavorite=shfObject.getInt("NUMBER_OF_FAVORITE_MESSAGES",0);
                    // Same whole-entry test as the icon check above, so tapping an already saved
                    // entry only shows a message and changes nothing.
                    if (("*@#&" + oldTPMessage).contains("*@#&" + listItem.get(position) + "*@#&")) {
                        Toast.makeText(mContext, "This Thought is already in Favorite", Toast.LENGTH_LONG).show();
                    } else {
                        // The separator goes after each entry, so a non-empty string always ends
                        // with it; "" plus "Sugar" gives "Sugar*@#&", and adding "Sweets" then
                        // gives "Sugar*@#&Sweets*@#&".
                        String newTPMessage = oldTPMessage + listItem.get(position) + "*@#&";
                        // Marks that a favorite was added during this activity's life.
                        SweetWife.this.i = 1;
                        shfEditorObject.putString("FAVORITE_MESSAGES", newTPMessage);
                        // commit writes synchronously, so the string is stored before the toast
                        // and the count update that follow.
                        shfEditorObject.commit();
                        Toast.makeText(mContext, "Quote added to Favorite", Toast.LENGTH_LONG).show();
                        // Adds one to the count read at the start of this click; the favorites
                        // screen later resets this count to the number of entries it actually
                        // finds.
                        shfEditorObject.putInt("NUMBER_OF_FAVORITE_MESSAGES", numberOfFavorite + 1);
                        shfEditorObject.commit();
                        // Changes the icon of this row directly instead of redrawing the list; the
                        // next getView for the row reaches the same result from the stored string.
                        favo.setImageResource(R.mipmap.ic_fav_selected);

                    }
                }
            });
            copy.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(final View v) {
                                            // Puts the plain entry, without its row number, on the
                                            // system clipboard, replacing whatever was there.
                                            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                            clipboard.setText(listItem.get(position));
                                            Toast.makeText(getApplicationContext(), "Text Copied",Toast.LENGTH_SHORT).show();
                                        }
                                    }
            );

            // The new row is returned with all three buttons already wired to this position.
            return gridView;
        }
    }



}
