/*
 * A mutable image entry with name, path, size, Uri and two flags, selected and checked, made
 * parcelable so it can pass between components. writeToParcel writes size, selected, checked, path
 * and then name, and the Parcel constructor reads them back in that same order. The uri field is
 * assigned only through setUri.
 */
package com.valteno.app.pdfall.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class Image implements Parcelable {
    public static final Parcelable.Creator<Image> CREATOR = new Parcelable.Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel parcel) {
            return new Image(parcel);
        }

        @Override
        public Image[] newArray(int i) {
            return new Image[i];
        }
    };
    private boolean checked;
    private String name;
    private String path;
    private boolean selected;
    private long size;
    private Uri uri;

    public Image() {
    }

    /**
     * Reads must mirror writeToParcel's order exactly; swapping two reads would hand every later
     * field the wrong value.
     */
    protected Image(Parcel parcel) {
        this.size = parcel.readLong();
        // Each boolean travels as one byte: true is written as 1 and false as 0, and any non-zero
        // byte reads back as true.
        this.selected = parcel.readByte() != 0;
        this.checked = parcel.readByte() != 0;
        this.path = parcel.readString();
        this.name = parcel.readString();
    }

    /**
     * Only the name and selection state are set; path and uri stay null, size is 0, and checked is
     * false.
     */
    public Image(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getName() {
        return this.name;
    }

    public String getPath() {
        return this.path;
    }

    public Uri getUri() {
        return this.uri;
    }

    public boolean isChecked() {
        return this.checked;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.size);
        parcel.writeByte(this.selected ? (byte) 1 : 0);
        parcel.writeByte(this.checked ? (byte) 1 : 0);
        parcel.writeString(this.path);
        parcel.writeString(this.name);
    }
}
