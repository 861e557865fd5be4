package com.ellevo.tmf;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ellevo.tmf.items.PictureItem;

import java.util.ArrayList;

/**
 * One wallpaper full screen: the item at "current_pos" of the "images" list that ImageAdapter
 * hands on.
 */
public class SingleImageActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_image);
        ArrayList<PictureItem> images = getIntent().getParcelableArrayListExtra("images");
        String name = images.get(getIntent().getIntExtra("current_pos", 0)).getName();
        Glide.with(this).load(Uri.parse("file:///android_asset/all/" + name))
                .into((ImageView) findViewById(R.id.single_img));
    }
}
