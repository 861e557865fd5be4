/*
 * Stores favourite image paths in a favs table of a database that SQLiteAssetHelper opens from the
 * app's bundled assets. Callers add, remove, count and list rows by img_path. Each method opens
 * the database through the helper, and getFavs also closes it after reading.
 */
package com.ellevo.tmf.DB;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ellevo.tmf.items.FavouriteItem;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.List;

public class MyDB extends SQLiteAssetHelper {
    private static final int DB_VERSION = 1;
    private static final String DB_NAME = "wallpaperdb";

    public MyDB(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Inserts one row without checking whether the same path is already stored; remove_fav deletes
     * every row with that path at once.
     */
    public void add_fav(String img_path){
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("insert into favs (img_path) values (?)", new Object[]{String.valueOf(img_path)});
    }
    public void remove_fav(String img_path){
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("delete from favs where img_path=?", new Object[]{String.valueOf(img_path)});
    }
    /**
     * Returns how many rows hold this exact path, so 0 means it is not a favourite. count(*)
     * always yields exactly one row, so moveToFirst always lands on data.
     */
    public int is_fav(String img_path){
        int count;
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        String query = "select count(*) from favs where img_path =?";
        Cursor cursor = sqLiteDatabase.rawQuery(query, new String[]{String.valueOf(img_path)});
        cursor.moveToFirst();
        count= cursor.getInt(0);
        cursor.close();
        return count;
    }
    /**
     * Reads every favs row into memory. Any exception is printed and the items read so far are
     * returned; an empty table gives an empty list.
     */
    public List<FavouriteItem> getFavs(){
        List<FavouriteItem> favs = new ArrayList<>();

        SQLiteDatabase db = this.getWritableDatabase();
        try {
            String sqlTables = "favs";

            Cursor c = db.rawQuery("SELECT * FROM "+sqlTables, null);
            if (c == null) {
                return null;
            }
            if (c.moveToFirst()) do{
                // Columns are looked up by name on each row, so the read does not depend on the
                // table's column order.
                int id = c.getInt(c.getColumnIndex("id"));
                String img_path = c.getString(c.getColumnIndex("img_path"));
                FavouriteItem favouriteItem = new FavouriteItem(id,img_path);
                favs.add(favouriteItem);
            }while (c.moveToNext());
            c.close();
        }catch (Exception e){
            e.printStackTrace();
        }
        db.close();
        return favs;
    }


}
