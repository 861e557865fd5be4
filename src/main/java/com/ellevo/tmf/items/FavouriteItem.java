/*
 * Holds one favs row, an id and an image path, and can be passed between components as a
 * Parcelable.
 */
package com.ellevo.tmf.items;

import android.os.Parcel;
import android.os.Parcelable;

public class FavouriteItem implements Parcelable {
    private int id;
    private String img_path;

    public FavouriteItem() {
    }

    public FavouriteItem(int id, String img_path) {
        this.id = id;
        this.img_path = img_path;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImg_path() {
        return img_path;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the contents carry no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes img_path before id. The Parcel constructor must read in this same order, or the
        // values come back misread.
        parcel.writeString(img_path);
        parcel.writeInt(id);
    }
    public static final Creator<FavouriteItem> CREATOR = new Creator<FavouriteItem>(){

        @Override
        public FavouriteItem createFromParcel(Parcel parcel) {
            return new FavouriteItem(parcel);
        }

        @Override
        public FavouriteItem[] newArray(int i) {
            return new FavouriteItem[i];
        }
    };
    private FavouriteItem(Parcel in) {
        img_path = in.readString();
        id = in.readInt();

    }
}
