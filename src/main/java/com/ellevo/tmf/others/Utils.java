package com.ellevo.tmf.others;

import android.content.Context;

import com.ellevo.tmf.items.PictureItem;

import java.io.IOException;
import java.util.ArrayList;

public class Utils {
    /**
     * Adds one PictureItem to images for each file name in the given asset folder. When the folder
     * can't be listed, the error is printed and nothing is added.
     */
    public static void listAllImages(Context context, String folder, ArrayList<PictureItem> images) {
        try {
            for (String name : context.getAssets().list(folder)) {
                PictureItem item = new PictureItem();
                item.setName(name);
                images.add(item);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
