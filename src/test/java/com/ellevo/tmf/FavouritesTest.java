/*
 * Robolectric tests of favourites, whose static helpers ColourTest and GalleryTest share. One test
 * toggles a picture from its full-screen view and checks both the MyDB row and the menu title
 * after each click; the other walks the favourites screen from empty to two rows, through a view
 * rebuild, into a picture, and back to the full gallery. Each helper idles the main looper after
 * acting, so posted work and pending fragment commits have run before the test reads the screen.
 */
package com.ellevo.tmf;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ellevo.tmf.DB.MyDB;
import com.ellevo.tmf.items.PictureItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    /** Taps a picture of the grid shown in activity and returns the activity that opens. */
    static SingleImageActivity open(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.images_list);
        // findViewHolderForAdapterPosition returns null for a cell not laid out, so position must
        // be a cell on screen.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Robolectric records the started intent but launches nothing, so the activity is built
        // from it and taken through create, start and resume.
        SingleImageActivity single = Robolectric.buildActivity(SingleImageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return single;
    }

    static void choose(Activity activity, int menuItem) {
        shadowOf(activity).clickMenuItem(menuItem);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Destroys and rebuilds the view of the fragment that main shows, as a detach and attach do. */
    static RecyclerView rebuildView(MainActivity main) {
        FragmentManager manager = main.getSupportFragmentManager();
        Fragment shown = manager.findFragmentById(android.R.id.content);
        // commitNow applies each step at once; detach destroys the fragment's view and attach
        // builds it again from the same fragment.
        manager.beginTransaction().detach(shown).commitNow();
        manager.beginTransaction().attach(shown).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return main.findViewById(R.id.images_list);
    }

    static CharSequence favTitle(Activity single) {
        return shadowOf(single).getOptionsMenu().findItem(R.id.action_fav).getTitle();
    }

    @Test
    public void markingAndUnmarkingTogglesTheFavourite() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Position 1 of the full gallery is green.png, as the checks below expect.
        SingleImageActivity single = open(main, 1);
        MyDB myDB = new MyDB(main);
        assertEquals(main.getString(R.string.add_fav), favTitle(single));

        choose(single, R.id.action_fav);
        // 1 here means one row holds the path the activity builds as all/NAME.
        assertEquals(1, myDB.is_fav("all/green.png"));
        // The title flips because the activity calls invalidateOptionsMenu and
        // onPrepareOptionsMenu reads is_fav again.
        assertEquals(main.getString(R.string.remove_fav), favTitle(single));

        choose(single, R.id.action_fav);
        assertEquals(0, myDB.is_fav("all/green.png"));
        assertEquals(main.getString(R.string.add_fav), favTitle(single));
    }

    @Test
    public void favouritesShowFavTvWhenNoneElseTheirGrid() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        choose(main, R.id.action_favs);
        // With no favourites the message shows and the grid is gone.
        assertEquals(View.VISIBLE, main.findViewById(R.id.favTv).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.images_list).getVisibility());

        MyDB myDB = new MyDB(main);
        myDB.add_fav("all/orange.png");
        myDB.add_fav("all/blue.png");
        // A fresh fragment, which reads the two rows just added.
        choose(main, R.id.action_favs);
        assertEquals(View.GONE, main.findViewById(R.id.favTv).getVisibility());
        RecyclerView list = main.findViewById(R.id.images_list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, rebuildView(main).getAdapter().getItemCount());

        // Position 1 of the favourites is blue.png, so the grid keeps the order the rows were
        // added and hands on its own list, not the full gallery.
        SingleImageActivity single = open(main, 1);
        ArrayList<PictureItem> images = single.getIntent().getParcelableArrayListExtra("images");
        assertEquals("blue.png", images.get(single.getIntent().getIntExtra("current_pos", -1)).getName());
        assertEquals(main.getString(R.string.remove_fav), favTitle(single));

        choose(main, R.id.action_all);
        // Four, the number of files in the all asset folder.
        assertEquals(4, ((RecyclerView) main.findViewById(R.id.images_list)).getAdapter().getItemCount());
    }
}
