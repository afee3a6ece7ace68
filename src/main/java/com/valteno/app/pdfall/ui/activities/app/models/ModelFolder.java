/*
 * Serializable value holder for a folder's title, path and file count. Getters cover all three
 * fields, while setters exist only for title and count, so the path is fixed once constructed.
 */
package com.valteno.app.pdfall.ui.activities.app.models;

import java.io.Serializable;

public class ModelFolder implements Serializable {

    String title;
    String path;
    int numberOfFiles;

    /**
     * The third argument is stored as the file count.
     */
    public ModelFolder(String title,String path,int numberOfSongs){
        this.title = title;
        this.path = path;
        this.numberOfFiles = numberOfSongs;

    }

    public int getNumberOfFiles() {
        return numberOfFiles;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public void setNumberOfFiles(int numberOfFiles) {
        this.numberOfFiles = numberOfFiles;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * The count is printed under the key numberOfSongs and quoted like the strings, e.g.
     * numberOfSongs='4'.
     */
    @Override
    public String toString() {
        return "ModelFolder{" +
                "title='" + title + '\'' +
                ", path='" + path + '\'' +
                ", numberOfSongs='" + numberOfFiles + '\'' +
                '}';
    }
}
