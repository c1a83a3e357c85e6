/*
 * Drives each screen under Robolectric and checks what it leaves behind: started intents,
 * clipboard text, toasts, heart icons and the values in the FAVORITEMESSAGES preferences.
 * Favorites are kept as one string of entries, each followed by SEPARATOR, plus a separate count.
 * store() writes that pair directly, so a test can set up any state before it opens a screen. The
 * helpers find rows by adapter position in whichever list the screen has, so a row must be laid
 * out on screen to be read.
 */
package pet.name.mywife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The jobs of the list screens, the Favorites screen and the launcher menu. */
@RunWith(RobolectricTestRunner.class)
public class PetNameAppTest {
    /**
     * Follows every stored entry, the last one included: favorites A and B are kept as A +
     * SEPARATOR + B + SEPARATOR, which is the form the assertions below expect.
     */
    private static final String SEPARATOR = "*@#&";

    private static SharedPreferences favorites() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("FAVORITEMESSAGES", Context.MODE_PRIVATE);
    }

    /**
     * Overwrites the entry string and the count in one synchronous commit(), so the next screen
     * opened reads them. The two values need not agree, which lets tests check how a screen treats
     * a wrong count.
     */
    private static void store(String messages, int count) {
        favorites().edit().putString("FAVORITE_MESSAGES", messages).putInt("NUMBER_OF_FAVORITE_MESSAGES", count).commit();
    }

    /**
     * setup() takes the activity through create, start and resume and makes it visible, so its
     * list is laid out and its rows can be read at once.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * List screens use R.id.listView and Favorites uses R.id.listViewFavorites; the second lookup
     * runs only when the first finds nothing.
     */
    private static ListView list(Activity activity) {
        ListView list = activity.findViewById(R.id.listView);
        return list != null ? list : (ListView) activity.findViewById(R.id.listViewFavorites);
    }

    /**
     * ListView keeps views only for visible rows, so the adapter position becomes a child index.
     * For example, position 14 with first visible 12 is child 2, and a row off screen gives null.
     */
    private static View row(Activity activity, int position) {
        ListView list = list(activity);
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private static String text(View row) {
        return ((TextView) row.findViewById(R.id.tips)).getText().toString();
    }

    /** The entry of a list screen's row, without its "N->  " number. */
    private static String entry(View row) {
        // Skips the four characters of the arrow and its spaces. For "1->  Sugar", indexOf gives 1
        // and the substring starts at 5; for "12->  " it gives 2 and the entry starts at 6.
        return text(row).substring(text(row).indexOf("->  ") + 4);
    }

    /**
     * Robolectric's shadow records which resource a drawable was loaded from, so the heart's state
     * is compared as R.mipmap.ic_fav_normal or ic_fav_selected.
     */
    private static int heart(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.imgFavorite)).getDrawable()).getCreatedFromResId();
    }

    private static void click(View row, int button) {
        row.findViewById(button).performClick();
    }

    @Test
    public void launcherMenuOpensEachScreen() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("pet.name.mywife");
        // The menu is built from the intent resolved from the manifest, so the assertion below
        // also checks that MainActivity is the launcher entry.
        Activity menu = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        Class<?>[] screens = {CuteWife.class, FunnyWife.class, RomWife.class, SexyWife.class,
                SweetWife.class, IndianHusband.class, ShowFavoriteThoughtsActivity.class};
        // The menu's ListView is set directly as the content view, so it is the first child of
        // android.R.id.content.
        ListView entries = (ListView) ((android.view.ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(screens.length, entries.getCount());
        for (int i = 0; i < screens.length; i++) {
            // performItemClick calls the click listener with position i. getNextStartedActivity
            // then pops the intent that was started, so each pass sees only its own intent.
            entries.performItemClick(null, i, i);
            assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void listScreensShowTitleNumberedRowsAndStoredFavorites() {
        Class<?>[] screens = {CuteWife.class, FunnyWife.class, RomWife.class, SexyWife.class,
                SweetWife.class, IndianHusband.class};
        String[] titles = {"Cute petname for wife", "Funny petname for Wife", "Romantic petname for Wife",
                "Sexy petname for Wife", "Sweet petname for Wife", "Indian petname for husband"};
        for (int i = 0; i < screens.length; i++) {
            // Each screen is opened twice: once to read row 1's entry, then again after storing
            // it, so the hearts reflect favorites read when the screen is built.
            Activity screen = open(screens[i].asSubclass(Activity.class));
            assertEquals(titles[i], ((AppCompatActivity) screen).getSupportActionBar().getTitle());
            // Rows are numbered from 1, so position 0 shows "1->  ".
            assertTrue(text(row(screen, 0)).startsWith("1->  "));
            assertTrue(text(row(screen, 1)).startsWith("2->  "));
            store(entry(row(screen, 1)) + SEPARATOR, 1);
            screen = open(screens[i].asSubclass(Activity.class));
            assertEquals(R.mipmap.ic_fav_normal, heart(row(screen, 0)));
            assertEquals(R.mipmap.ic_fav_selected, heart(row(screen, 1)));
        }
    }

    private static void assertShared(Activity activity, String entry) {
        // Sharing starts a chooser, not the send intent itself; the ACTION_SEND intent travels
        // inside it as EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Send Via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The shared text is the entry with a newline appended.
        assertEquals(entry + "\n", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareSendsTheEntryThroughAChooser() {
        Activity screen = open(RomWife.class);
        click(row(screen, 2), R.id.imgshare);
        assertShared(screen, entry(row(screen, 2)));

        store("Sugar" + SEPARATOR, 1);
        // Favorites rows hold the bare stored entry with no number, so the expected text is the
        // stored string itself.
        Activity favoritesScreen = open(ShowFavoriteThoughtsActivity.class);
        click(row(favoritesScreen, 0), R.id.imgshare);
        assertShared(favoritesScreen, "Sugar");
    }

    @Test
    public void copyPutsTheEntryOnTheClipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        Activity screen = open(SexyWife.class);
        click(row(screen, 1), R.id.imgcopy);
        assertEquals(entry(row(screen, 1)), clipboard.getText().toString());
        assertEquals("Text Copied", ShadowToast.getTextOfLatestToast());

        store("Sugar" + SEPARATOR, 1);
        click(row(open(ShowFavoriteThoughtsActivity.class), 0), R.id.imgcopy);
        assertEquals("Sugar", clipboard.getText().toString());
    }

    @Test
    public void heartAddsTheEntryToFavoritesOnce() {
        Activity screen = open(CuteWife.class);
        String entry = entry(row(screen, 0));
        click(row(screen, 0), R.id.imgFavorite);
        assertEquals(entry + SEPARATOR, favorites().getString("FAVORITE_MESSAGES", ""));
        assertEquals(1, favorites().getInt("NUMBER_OF_FAVORITE_MESSAGES", 0));
        assertEquals("Quote added to Favorite", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.ic_fav_selected, heart(row(screen, 0)));

        // A second tap on the same row must leave storage unchanged; only the toast differs, so a
        // duplicate is detected by matching the text.
        click(row(screen, 0), R.id.imgFavorite);
        assertEquals("This Thought is already in Favorite", ShadowToast.getTextOfLatestToast());
        assertEquals(entry + SEPARATOR, favorites().getString("FAVORITE_MESSAGES", ""));
        assertEquals(1, favorites().getInt("NUMBER_OF_FAVORITE_MESSAGES", 0));
    }

    @Test
    public void heartKeepsFavoritesStoredFromOtherScreens() {
        Activity screen = open(IndianHusband.class);
        String first = entry(row(screen, 0));
        String second = entry(row(screen, 1));
        // Starts from two stored favorites, one from elsewhere and one equal to this screen's row
        // 0, with the count set to 2 to match.
        store("Sugar" + SEPARATOR + first + SEPARATOR, 2);
        // Row 0 counts as already stored because its text is among the stored entries, even though
        // this screen never added it.
        click(row(screen, 0), R.id.imgFavorite);
        assertEquals("This Thought is already in Favorite", ShadowToast.getTextOfLatestToast());
        click(row(screen, 1), R.id.imgFavorite);
        // The new entry is appended after the existing ones, and the count goes from 2 to 3.
        assertEquals("Sugar" + SEPARATOR + first + SEPARATOR + second + SEPARATOR,
                favorites().getString("FAVORITE_MESSAGES", ""));
        assertEquals(3, favorites().getInt("NUMBER_OF_FAVORITE_MESSAGES", 0));
    }

    @Test
    public void favoritesListsEachStoredEntryAndRewritesTheCount() {
        // The stored count of 5 is wrong, and two separators in a row hold an empty entry. The
        // screen is expected to show only the 2 non-empty entries and to write 2 back as the
        // count.
        store("Sugar" + SEPARATOR + SEPARATOR + "Sweets" + SEPARATOR, 5);
        Activity favoritesScreen = open(ShowFavoriteThoughtsActivity.class);
        ListView list = list(favoritesScreen);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2, list.getCount());
        assertEquals("Sugar", text(row(favoritesScreen, 0)));
        assertEquals("Sweets", text(row(favoritesScreen, 1)));
        assertEquals(R.mipmap.ic_fav_selected, heart(row(favoritesScreen, 1)));
        assertEquals(2, favorites().getInt("NUMBER_OF_FAVORITE_MESSAGES", 0));
    }

    @Test
    public void favoritesWithNoneStoredShowsTheEmptyMessage() {
        // An empty string with a count of 3 yields no entries. The list is hidden, the empty
        // message is shown, and the count is rewritten as 0.
        store("", 3);
        Activity favoritesScreen = open(ShowFavoriteThoughtsActivity.class);
        TextView empty = favoritesScreen.findViewById(R.id.textViewEmpty);
        assertEquals(View.GONE, list(favoritesScreen).getVisibility());
        assertEquals(View.VISIBLE, empty.getVisibility());
        Spanned message = (Spanned) empty.getText();
        assertTrue(message.toString().startsWith("No Quotes in Favorite"));
        ImageSpan[] icons = message.getSpans(0, message.length(), ImageSpan.class);
        assertEquals(1, icons.length);
        // The message's single image sits on its last character.
        assertEquals(message.length() - 1, message.getSpanStart(icons[0]));
        assertEquals(0, favorites().getInt("NUMBER_OF_FAVORITE_MESSAGES", -1));
    }

    @Test
    public void favoritesKeepsItsScrollPositionAcrossPauseAndResume() {
        StringBuilder messages = new StringBuilder();
        // Thirty entries make the list taller than the screen, so position 12 can be the first one
        // visible.
        for (int i = 0; i < 30; i++) {
            messages.append("Entry ").append(i).append(SEPARATOR);
        }
        store(messages.toString(), 30);
        ActivityController<ShowFavoriteThoughtsActivity> controller = Robolectric.buildActivity(ShowFavoriteThoughtsActivity.class).setup();
        ListView list = list(controller.get());
        list.setSelection(12);
        // Idling the main looper runs the layout that setSelection queued, both before the pause
        // and again after the resume.
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(12, list.getFirstVisiblePosition());
    }

    @Test
    public void heartOnFavoritesRemovesOnlyThatEntry() {
        Activity screen = open(FunnyWife.class);
        String first = entry(row(screen, 0));
        // The middle of the three stored entries is FunnyWife's row 0, so removing it also shows
        // whether that screen's heart returns to normal.
        store("Sugar" + SEPARATOR + first + SEPARATOR + "Sweets" + SEPARATOR, 3);
        Activity favoritesScreen = open(ShowFavoriteThoughtsActivity.class);
        click(row(favoritesScreen, 1), R.id.imgFavorite);
        assertEquals("Qoute removed from Favorite", ShadowToast.getTextOfLatestToast());
        // The removed row stays in the open list with its heart hidden; the list shrinks only when
        // the screen is reopened.
        assertEquals(View.GONE, row(favoritesScreen, 1).findViewById(R.id.imgFavorite).getVisibility());
        // Only the matching entry and its separator are cut, and the rest keep their order.
        assertEquals("Sugar" + SEPARATOR + "Sweets" + SEPARATOR, favorites().getString("FAVORITE_MESSAGES", ""));

        favoritesScreen = open(ShowFavoriteThoughtsActivity.class);
        assertEquals(2, list(favoritesScreen).getCount());
        assertEquals("Sweets", text(row(favoritesScreen, 1)));
        assertEquals(R.mipmap.ic_fav_normal, heart(row(open(FunnyWife.class), 0)));
    }

    /**
     * With a freshly opened list at its top, getChildCount equals the position of the first row
     * below the screen. Scrolling by one row's height brings that row into view, and its view is
     * found by the same position-to-child mapping as row().
     */
    private static float rotationOfRowScrolledIn(Activity screen) {
        ListView list = list(screen);
        int last = list.getChildCount();
        list.scrollListBy(list.getChildAt(0).getHeight());
        return list.getChildAt(last - list.getFirstVisiblePosition()).getRotation();
    }

    @Test
    public void recreatedListAnimatesRowsScrollingIntoView() {
        // A screen opened for the first time is expected to bring rows in without rotating them.
        assertEquals(0f, rotationOfRowScrolledIn(open(SweetWife.class)), 0f);

        ActivityController<SweetWife> controller = Robolectric.buildActivity(SweetWife.class).setup().recreate();
        // After recreate, the incoming row is expected to start rotated.
        assertNotEquals(0f, rotationOfRowScrolledIn(controller.get()), 0f);
        // One second of looper time lets the swing animation finish, so the last visible row
        // should be back at rotation 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ListView list = list(controller.get());
        assertEquals(0f, list.getChildAt(list.getChildCount() - 1).getRotation(), 0f);
    }
}
