/*
 * Robolectric test of the colour menu item: it opens the chooser from MainActivity, waits for its
 * six buttons to appear, checks each one's visibility and fill, then clicks one and expects the
 * dialog to close and the action bar to draw that button's colour. Native graphics mode is what
 * makes drawn pixels readable here.
 */
package com.ellevo.tmf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.ShapeDrawable;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColourTest {

    @Test
    public void choosingAColourPaintsTheActionBarAndClosesTheDialog() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // choose clicks the item and idles the main looper, so the dialog exists before
        // getLatestDialog reads it.
        FavouritesTest.choose(main, R.id.action_colour);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The buttons appear one by one, the last 510 ms after the dialog is created.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(510));
        int[] ids = {R.id.b1, R.id.b2, R.id.b3, R.id.b4, R.id.b5, R.id.b6};
        // colours[i] is the fill expected on ids[i]; b3, at index 2, gives 0xffef5350, the value
        // checked on the bar after its click.
        int[] colours = {0xff2196f3, 0xffc035e1, 0xffef5350, 0xff45971b, 0xffff9801, 0xff3e3e3e};
        for (int i = 0; i < ids.length; i++) {
            View button = dialog.findViewById(ids[i]);
            assertEquals(View.VISIBLE, button.getVisibility());
            assertEquals(colours[i], ((ShapeDrawable) button.getBackground()).getPaint().getColor());
        }

        dialog.findViewById(R.id.b3).performClick();
        assertFalse(dialog.isShowing());
        // The platform's action bar container has no id in R, so it is looked up by name in the
        // android package.
        View bar = main.getWindow().getDecorView().findViewById(
                Resources.getSystem().getIdentifier("action_bar_container", "id", "android"));
        // The colour is read from drawn pixels, so the check holds whatever drawable paints the
        // bar.
        assertEquals(0xffef5350, GalleryTest.centrePixel(bar));
    }
}
