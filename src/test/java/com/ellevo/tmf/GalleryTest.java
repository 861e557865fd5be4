/*
 * Robolectric tests of the grid MainActivity shows first, drawn in native graphics mode so pixels
 * can be read. They check that the grid holds one cell per file in the all asset folder, also
 * after its view is rebuilt, that each cell opens SingleImageActivity with its own position, and
 * that the full-screen view draws the picture it was given. centrePixel is shared with ColourTest.
 */
package com.ellevo.tmf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ellevo.tmf.items.PictureItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {

    /** The centre pixel of a view as it draws itself. */
    static int centrePixel(View view) {
        // The bitmap takes the view's laid-out size; a view not yet laid out has a width or height
        // of 0, and createBitmap throws on that.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The centre is sampled, away from any border or padding at the edges.
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    @Test
    public void gridShowsEachImageOfTheAllFolder() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // settle gives Glide time to decode before any pixel is read.
        Start.settle();
        RecyclerView list = activity.findViewById(R.id.images_list);
        assertEquals(activity.getAssets().list("all").length, list.getAdapter().getItemCount());
        // blue.png, the first placeholder, is drawn in the first cell.
        assertEquals(0xff2196f3, centrePixel(list.findViewHolderForAdapterPosition(0).itemView));
        list = FavouritesTest.rebuildView(activity);
        assertEquals(activity.getAssets().list("all").length, list.getAdapter().getItemCount());
    }

    @Test
    public void tappingAnImageOpensItFullScreen() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Start.settle();
        RecyclerView list = activity.findViewById(R.id.images_list);
        Intent intent = null;
        // Every tap opens the picture, whether or not an ad shows first.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.findViewHolderForAdapterPosition(position).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so the null check below proves
            // each tap started exactly one activity.
            intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(SingleImageActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(position, intent.getIntExtra("current_pos", -1));
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
        ArrayList<PictureItem> images = intent.getParcelableArrayListExtra("images");
        // After the loop, intent is the last cell's, and that cell names purple.png.
        assertEquals("purple.png", images.get(intent.getIntExtra("current_pos", -1)).getName());

        // Built from the last intent, so the full-screen view shows purple.png.
        SingleImageActivity single = Robolectric.buildActivity(SingleImageActivity.class, intent).setup().get();
        Start.settle();
        // The centre of the full-screen image is the same colour the file holds, 0xff9c27b0.
        assertEquals(0xff9c27b0, centrePixel(single.findViewById(R.id.single_img)));
    }
}
