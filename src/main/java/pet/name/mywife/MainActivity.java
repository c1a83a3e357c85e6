/*
 * Builds the menu as a plain ListView over ENTRIES and, on a tap, starts the class at the same
 * index of SCREENS. The two arrays are paired only by position, so adding, removing or reordering
 * a screen means editing both in step.
 */
package pet.name.mywife;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Launcher menu: one entry per screen, titled as the screen is, each opening it with an explicit
 * intent.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Index i must name the screen titled ENTRIES[i]; if this array were shorter, tapping one of
     * the last entries would throw ArrayIndexOutOfBoundsException.
     */
    private static final Class<?>[] SCREENS = {CuteWife.class, FunnyWife.class, RomWife.class,
            SexyWife.class, SweetWife.class, IndianHusband.class, ShowFavoriteThoughtsActivity.class};
    private static final String[] ENTRIES = {"Cute petname for wife", "Funny petname for Wife",
            "Romantic petname for Wife", "Sexy petname for Wife", "Sweet petname for Wife",
            "Indian petname for husband", "Favorites"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView menu = new ListView(this);
        menu.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, ENTRIES));
        menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is the tapped row's index, so tapping the seventh entry (position
                // 6) opens ShowFavoriteThoughtsActivity.
                startActivity(new Intent(MainActivity.this, SCREENS[position]));
            }
        });
        setContentView(menu);
    }
}
