/*
 * Shows a fixed, in-code list of pet-name entries for a wife in an animated JazzyListView and lets
 * the user share, copy or favorite each one. onCreate builds the list and binds it through the
 * inner CustomAdapter, whose getView inflates one row per entry and wires three click handlers.
 * Favorites live in the private SharedPreferences file "FAVORITEMESSAGES" as one joined string
 * under "FAVORITE_MESSAGES", plus a counter under "NUMBER_OF_FAVORITE_MESSAGES". The adapter reads
 * and writes them through the activity's shfObject and shfEditorObject, so onCreate must open both
 * before any row is bound. The list's transition effect is restored from the saved instance state.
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

public class CuteWife extends AppCompatActivity {


    View rootView;
    JazzyListView listView;
    int i=0;
    /**
     * Preferences handle opened in onCreate and read again on every row bind and every favorite
     * click in the adapter.
     */
    SharedPreferences shfObject;
    /**
     * One editor is taken once in onCreate and reused for every write; each put is followed by
     * commit so the value reaches storage at once.
     */
    SharedPreferences.Editor shfEditorObject;
    /**
     * Transition effect id handed to the list; it starts at 9, and 9 is also the fallback when the
     * saved state has no "transition_effect" entry.
     */
    private int mCurrentTransitionEffect = 9;

    /**
     * Stores the chosen effect and passes it to the list; listView must already be set, so this
     * can only run after findViewById in onCreate.
     */
    private void setupJazziness(int effect) {
        mCurrentTransitionEffect = effect;
        listView.setTransitionEffect(mCurrentTransitionEffect);
    }

    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forlistview);


        // Opening the preferences and editor before setAdapter matters because getView and the
        // click handlers use both fields directly.
        shfObject=getSharedPreferences("FAVORITEMESSAGES", Context.MODE_PRIVATE);
        shfEditorObject=shfObject.edit();


        this.setTitle("Cute petname for wife");

        // The cast requires the view with id listView in the forlistview layout to be a
        // JazzyListView, otherwise it throws ClassCastException.
        listView = (JazzyListView) findViewById(R.id.listView);


        // Each entry is one full display string, a name followed by a description after ":" or
        // "—". The whole string is what gets shown, shared, copied and stored as a favorite, so
        // names listed twice with different text, such as "Darling", count as two separate
        // favorites.
        ArrayList<String> tipsList=new ArrayList<String>();
        tipsList.add("Soul Mate: Hopefully, your wife is your soulmate.");
        tipsList.add("Muffin: Muffin is a sweet, easy name.");
        tipsList.add("Cuteness: Cuteness is a good nickname.");
        tipsList.add("Panda Bear: Who doesn’t love pandas?");
        tipsList.add("Button: This is perfect for a wife who is as cute as a button.");
        tipsList.add("Peaches: Peaches sounds cute, but we aren’t really sure what it actually means.");
        tipsList.add("Cherry: Cherry sounds sweet, and you could always make Cherry Bomb her theme song.");
        tipsList.add("Peanut: Peanuts are little and cute, so this could work.");
        tipsList.add("Angel Face: This would be a sweet nickname.");
        tipsList.add("Butterfly — Butterflies are beautiful and colorful. A cute name for any delightful lady.");
        tipsList.add("Cuddles — a nice name for a wife or girlfriend who loves to cuddle.");
        tipsList.add("Cutie — Cutie is an adorable pet name for any beautiful girl.");
        tipsList.add("Hon’ Bun — a funny name used to address a sweet girl.");
        tipsList.add("Mi Lady — The French term of endearment that was traditionally reserved for noble ladies.");
        tipsList.add("My Angel — some say this is too cheesy, but it is still an awesome pet name.");
        tipsList.add("Pookie — Pookies are those little penguin toys you see in Pet Shops that say cute things like “please pick me!");
        tipsList.add("Pumpkin — A cute term of endearment for a beautiful and playful girl.");
        tipsList.add("Smiley — Playful name to call a girl that smiles a lot; that is where Miley Cyrus got “Miley.”");
        tipsList.add("Snookums — A cute term of endearment that has been used by lovers for since the 90’s");
        tipsList.add("Soul Mate — this pet name says forever and after, and it is a golden nickname for a healthy relationship.");
        tipsList.add("Sunshine — Perfect nickname to remind a lady that she lights up your life.");
        tipsList.add("Wifey — A sweet way of addressing your wife.");
        tipsList.add("Dewdrop: Dewdrops are pretty, and this sounds like a sweet name.");
        tipsList.add("Bunny: You should probably check with your wife before you call her after an animal. She might think it’s cute, but she also might just get angry about being compared to a rabbit.");
        tipsList.add("Amazing: This is a safe, pretty option.");
        tipsList.add("Sweetie: You can’t go wrong with Sweetie.");
        tipsList.add("Candy: Again, you should probably check with your wife first. She might like that candy is as sweet as she is, but she also might think that this is a stripper’s name.");
        tipsList.add("Darling: This is always a lovely option to choose.");
        tipsList.add("Sweetheart: Simple, yet effective.");
        tipsList.add("Sugar: This is a great nickname if you have a wife who is as sweet as sugar.");
        tipsList.add("Better Half: If you want to compliment your wife and let her know that you have the best deal, use this nickname.");
        tipsList.add("Cuddle Cakes: This nickname is a little cute and extra silly.");
        tipsList.add("My Love: This is an expressive, heartfelt nickname.");
        tipsList.add("Dumpling: Dumpling is a good option to choose if you are looking for a name that is a little silly.");
        tipsList.add("Doll: You should probably be careful about this one—some women do not want to be called things like doll or baby.");
        tipsList.add("Dear Heart: We think that Dear Heart is an adorable nickname.");
        tipsList.add("Buttercup: Buttercups are sunny and pretty, which means this is a lovely name for your wife.");
        tipsList.add("Apple of My Eye: This nickname is a bit too long, but we still like it.");
        tipsList.add("Princess: Another nickname to be careful about.");
        tipsList.add("My Girl: This is a fairly simple nickname for your wife.");
        tipsList.add("Pumpkin: We think that this is an adorable nickname.");
        tipsList.add("Sweetness: If you want a modern take on Sweetie, this is it.");
        tipsList.add("Brown Eyes: Obviously, you could change this to match the actual color of her eyes.");
        tipsList.add("Dearest One: Dearest One is a sweet sounding nickname.");
        tipsList.add("Charming: You normally hear people say Prince Charming, but we think that this would work as well.");
        tipsList.add("Adorable: This is a sweet, easy nickname.");
        tipsList.add("Shawty: This name has grown more popular in recent years.");
        tipsList.add("Dream Girl: If you want to show your wife that she is the woman of your dreams, use this name.");
        tipsList.add("Sunny: If your wife is full of smiles, use this name.");
        tipsList.add("Daisy: Daisy is a pretty, old-fashioned name.");
        tipsList.add("Doll Face: Doll Face is a fairly cute option.");
        tipsList.add("Bubby: I think that I have heard this term used to reference breasts, so use it at your own risk.");
        tipsList.add("Bear: Teddy Bear would probably be a cuter form of this name.");
        tipsList.add("Snookums: This might be a little too cutesy.");
        tipsList.add("Hon’ Bun: If Honey Bun is too long, go with this option.");
        tipsList.add("Screamer: This sounds like a name that should be kept in the bedroom.");
        tipsList.add("Angel: If your wife is angelic, use this name.");
        tipsList.add("Cupcake: This is a sweet, cute nickname.");
        tipsList.add("Dove: We love how peaceful this name sounds.");
        tipsList.add("Darling: This has been a favorite nickname for wives for centuries.");
        tipsList.add("Cakes: This is a shortened form of names like Cupcake or Sweet Cakes.");
        tipsList.add("Lollipop: It sounds cute enough.");
        tipsList.add("Buddy: This is probably not the best nickname for a wife. Use it at your own risk.");
        tipsList.add("Angel Heart: We think that this is a sweet name.");
        tipsList.add("Giggles: This is a good option for a wife who is full of laughter and happiness.");
        tipsList.add("Sweets: This certainly sounds sweet!");
        tipsList.add("Wifey: You can get more creative than this name.");
        tipsList.add("Cuddles: If your wife loves cuddles, use this name.");
        tipsList.add("Dear: This is a fairly simple, traditional name.");
        tipsList.add("Diamond: Diamonds are eternal like your love for your wife.");
        tipsList.add("Boo: We normally hear this among boyfriends and girlfriends, but you could use it for your wife as well.");
        tipsList.add("My Angel: This is a sweet name.");
        tipsList.add("Cinnamon: Cinnamon is a cute name to choose.");
        tipsList.add("Honey Pie: This seems like a fairly safe option.");
        tipsList.add("Mine: This is a clear way to show that your wife is yours and you are your wife’s husband.");
        tipsList.add("Bon-Bon: Bon-bons are sweet and so is your wife!");
        tipsList.add("Bunbuns: This is another simple option.");
        tipsList.add("Cuddle Muffin: There are many different variations of cuddle and muffin that you can use, and almost all of them are quite cute.");
        tipsList.add("Bubbies: Again, we think that this stems from a word for breasts in another language. You should probably check before you pick this name for sure.");
        tipsList.add("Gorgeous: Gorgeous is always a good option to use because it makes your wife feel beautiful and attractive.");
        tipsList.add("Gummie Bear: Many of the variations of Bear work well as nicknames.");
        tipsList.add("Gum Drop: Gum Drop is an adorable nickname to give your wife.");
        tipsList.add("Angel Eyes: This works if your wife has the eye’s of an angel.");
        tipsList.add("Freaky: This is another nickname that works best in the bedroom.");
        tipsList.add("Hot Lips: If you have ever seen MASH, you will get what this name means.");
        tipsList.add("Jelly Bean: Jelly Bean is such a cute nickname for your wife.");
        tipsList.add("Doll Baby: Again, you should probably check with your wife to see if she is open to being called doll or baby.");
        tipsList.add("Juliet: If you are her Romeo, then she can be your Juliet.");
        tipsList.add("Pookie: This is not our favorite name in any way, but some people seem to like it.");
        tipsList.add("Loveface: We think that this is a cute blend of silly and sweet.");
        tipsList.add("Sweetums: This is a more traditional nickname.");
        tipsList.add("Lovely: This combines beauty and love into one word.");
        tipsList.add("Angel of My Life: This is a bit longer of a nickname, but at least it sounds good.");
        tipsList.add("Lover: She is your lover, so this name makes sense.");
        tipsList.add("Pearl: Pearls are expensive, beautiful creations just like your wife.");
        tipsList.add("Duckling: This sounds a bit too silly to be cute, but it would still work.");

        // The adapter keeps this same list and reads it by position for every row and every click.
        CustomAdapter adapter    =
                new CustomAdapter(this,tipsList);
        listView.setAdapter(adapter);


        // On a fresh start the bundle is null and setupJazziness is not called, so the list keeps
        // its own effect. After recreation the saved value, or 9 when absent, is applied.
        if (savedInstanceState != null) {
            mCurrentTransitionEffect = savedInstanceState.getInt("transition_effect",
                    9);
            setupJazziness(mCurrentTransitionEffect);
        }

    }
    /**
     * A non-static inner class, so its handlers can reach the activity's preferences,
     * startActivity and getSystemService directly.
     */
    public class CustomAdapter extends BaseAdapter {

        Context mContext;
        ArrayList<String> listItem=null;


        public CustomAdapter(Context c, ArrayList<String> mylist) {

            mContext=c;
            listItem=mylist;
        }
        @Override
        public int getCount() {

            // Row count equals the list size; with an empty list there are no rows and getView is
            // never called.
            return listItem.size();
        }

        @Override
        public Object getItem(int arg0) {

            return null;
        }
        @Override
        public long getItemId(int pos) {

            // The row id is just its position in the list.
            return pos;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            LayoutInflater li=(LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // convertView is not reused, so every bind inflates a new row.
            View view=li.inflate(R.layout.allcontect, null);

            TextView tvTips=(TextView)view.findViewById(R.id.tips);
            ImageView imgCopy=(ImageView)view.findViewById(R.id.imgcopy);
            ImageView imgshare=(ImageView)view.findViewById(R.id.imgshare);
            // Rows are numbered from 1: position 0 holding "Muffin: X" shows "1->  Muffin: X",
            // with two spaces from "-> " plus " ". Only the shown text carries the number, while
            // share, copy and favorite use the raw entry.
            String show =position+1+"-> "+" "+listItem.get(position);

            tvTips.setText(show);

            final ImageView imgFavorite=(ImageView)view.findViewById(R.id.imgFavorite);

            // Favorite state is found by searching the joined string for the whole entry between
            // separators, so an entry contained inside a longer stored one does not count.
            String favStr=shfObject.getString("FAVORITE_MESSAGES", "");
            // Prepending the separator lets the first stored entry match as well. With stored
            // "Cutie — X*@#&", the search for "*@#&Cutie — X*@#&" inside "*@#&Cutie — X*@#&"
            // succeeds.
            if(("*@#&"+favStr).contains("*@#&"+listItem.get(position)+"*@#&")){
                imgFavorite.setImageResource(R.mipmap.ic_fav_selected);
            }else{
                imgFavorite.setImageResource(R.mipmap.ic_fav_normal);
            }

            // Sharing sends the raw entry plus a trailing newline as plain text through a chooser
            // titled "Send Via", so the user picks the receiving app each time.
            imgshare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(android.content.Intent.EXTRA_TEXT,listItem.get(position)+"\n"
                    );
                    sendIntent.setType("text/plain");
                    startActivity(Intent.createChooser(sendIntent, "Send Via"));
                }
            });

            imgFavorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {

                    // Both values are read at click time, not bind time, so a favorite added from
                    // another row after this row was bound is still seen.
                    String messagesAlreadyFavorited=shfObject.getString("FAVORITE_MESSAGES", "");
                    int favMessagesCount=shfObject.getInt("NUMBER_OF_FAVORITE_MESSAGES",0);
                    // Duplicate guard uses the same whole-entry test as the icon state above.
                    if(("*@#&"+messagesAlreadyFavorited).contains("*@#&"+listItem.get(position)+"*@#&"))
                    {
                        // A duplicate writes nothing; only the toast is shown.
                        Toast.makeText(mContext, "This Thought is already in Favorite",Toast.LENGTH_LONG).show();
                    }
                    else
                    {
                        // favorites are kept in one string, each entry followed by "*@#&"
                        messagesAlreadyFavorited += listItem.get(position)+"*@#&";
                        i=1;
                        // The string is committed first and the count second; each commit is a
                        // separate synchronous write.
                        shfEditorObject.putString("FAVORITE_MESSAGES", messagesAlreadyFavorited);
                        shfEditorObject.commit();
                        Toast.makeText(mContext, "Quote added to Favorite",Toast.LENGTH_LONG).show();
                        // The count rises by one per new favorite and starts from 0 when the key
                        // is absent.
                        shfEditorObject.putInt("NUMBER_OF_FAVORITE_MESSAGES", favMessagesCount+1);
                        shfEditorObject.commit();
                        // The icon is changed in place because the row is not rebound after the
                        // click.
                        imgFavorite.setImageResource(R.mipmap.ic_fav_selected);
                    }

                }
            });

            imgCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // Uses the activity's getSystemService; the raw entry, without the row number,
                    // goes onto the clipboard.
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(listItem.get(position));
                    Toast.makeText(getApplicationContext(), "Text Copied", Toast.LENGTH_SHORT).show();
                }
            });
            // Each returned view is a fresh inflation whose listeners capture this row's position.
            return view;
        }

    }


}
