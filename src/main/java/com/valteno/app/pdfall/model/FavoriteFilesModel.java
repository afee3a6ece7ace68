/*
 * A parcelable holder for a list of favorite file strings, so the list can travel in Intents or
 * Bundles. The Parcel constructor and writeToParcel move it as a single string list.
 */
package com.valteno.app.pdfall.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class FavoriteFilesModel implements Parcelable {
    public static final Parcelable.Creator<FavoriteFilesModel> CREATOR = new Parcelable.Creator<FavoriteFilesModel>() {
        @Override
        public FavoriteFilesModel createFromParcel(Parcel parcel) {
            return new FavoriteFilesModel(parcel);
        }

        @Override
        public FavoriteFilesModel[] newArray(int i) {
            return new FavoriteFilesModel[i];
        }
    };
    public ArrayList<String> favoriteFiles;

    private FavoriteFilesModel() {
    }

    protected FavoriteFilesModel(Parcel parcel) {
        // If a null list was written, createStringArrayList returns null, so null survives a round
        // trip.
        this.favoriteFiles = parcel.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.favoriteFiles);
    }
}
