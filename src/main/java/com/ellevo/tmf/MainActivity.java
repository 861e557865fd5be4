/*
 * Every screen change goes through show, which swaps whatever fragment fills the window's content
 * view, so MainFragment and FavsFragment never sit there together. onCreate adds the gallery only
 * on a fresh start and lets recreation restore the shown fragment. The colour item opens a
 * ColorChooserDialog whose listener paints the action bar with the colour clicked.
 */
package com.ellevo.tmf;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.ellevo.tmf.fragments.FavsFragment;
import com.ellevo.tmf.fragments.MainFragment;
import com.ellevo.tmf.materialcolorpicker.ColorChooserDialog;
import com.ellevo.tmf.materialcolorpicker.ColorListener;

/**
 * The launcher: shows the gallery of all wallpapers under the framework's action bar, whose menu
 * switches between all wallpapers and the favourites, and picks the action bar's colour.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start: after recreation the fragment manager restores the shown
        // fragment, and replacing it here would, for example, turn the favourites back into the
        // full gallery.
        if (savedInstanceState == null) {
            show(new MainFragment());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_all:
                // A new fragment on each tap, even when the same list is already shown.
                show(new MainFragment());
                return true;
            case R.id.action_favs:
                show(new FavsFragment());
                return true;
            case R.id.action_colour:
                ColorChooserDialog dialog = new ColorChooserDialog(this);
                dialog.setColorListener(new ColorListener() {
                    @Override
                    public void OnColorClick(View v, int color) {
                        getActionBar().setBackgroundDrawable(new ColorDrawable(color));
                    }
                });
                dialog.show();
                return true;
        }
        // Ids not handled above fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    private void show(Fragment fragment) {
        // replace removes any fragment in android.R.id.content first, and with no back stack, Back
        // doesn't return to the previous list; commit runs later on the main looper, which is why
        // the tests idle it after a menu click.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
