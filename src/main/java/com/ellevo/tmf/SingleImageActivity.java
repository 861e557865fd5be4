package com.ellevo.tmf;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ellevo.tmf.DB.MyDB;
import com.ellevo.tmf.items.PictureItem;

import java.util.ArrayList;

/**
 * One wallpaper full screen: the item at "current_pos" of the "images" list that ImageAdapter
 * hands on. Its one menu action adds it to the favourites, or removes it when it is one.
 */
public class SingleImageActivity extends FragmentActivity {
    private MyDB myDB;
    /** The picture's path as the favourites keep it: "all/NAME". */
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_image);
        ArrayList<PictureItem> images = getIntent().getParcelableArrayListExtra("images");
        String name = images.get(getIntent().getIntExtra("current_pos", 0)).getName();
        path = "all/" + name;
        myDB = new MyDB(this);
        Glide.with(this).load(Uri.parse("file:///android_asset/" + path))
                .into((ImageView) findViewById(R.id.single_img));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.single, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.action_fav).setTitle(myDB.is_fav(path) > 0 ? R.string.remove_fav : R.string.add_fav);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.action_fav) {
            return super.onOptionsItemSelected(item);
        }
        if (myDB.is_fav(path) > 0) {
            myDB.remove_fav(path);
        } else {
            myDB.add_fav(path);
        }
        invalidateOptionsMenu();
        return true;
    }
}
