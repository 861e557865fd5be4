/*
 * Only the name travels: writeToParcel writes it and the private Parcel constructor reads it back
 * in the same order, so any field added must be written and read at matching positions. CREATOR is
 * what getParcelableArrayListExtra uses to rebuild the items of an intent's list.
 */
package com.ellevo.tmf.items;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One wallpaper, by its file name under the "all" asset folder, passed between components as a
 * Parcelable.
 */
public class PictureItem implements Parcelable {
    private String name;

    public PictureItem() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
    }
    public static final Creator<PictureItem> CREATOR = new Creator<PictureItem>(){

        @Override
        public PictureItem createFromParcel(Parcel parcel) {
            return new PictureItem(parcel);
        }

        @Override
        public PictureItem[] newArray(int i) {
            return new PictureItem[i];
        }
    };

    private PictureItem(Parcel in) {
        name = in.readString();
    }
}
