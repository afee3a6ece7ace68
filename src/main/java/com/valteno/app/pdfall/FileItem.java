package com.valteno.app.pdfall;

import com.valteno.app.pdfall.ui.activities.app.models.ModelFile;

/**
 * A row of the documents list ("my creations" and scan groups): path, title, formatted date,
 * kind, and the time in seconds it sorts by. A scan group also has a tag and its first page; a
 * page of a group has its row id, image path and image name.
 */
public class FileItem {
    public String path;
    public String name;
    public long timestamp;
    private String date;
    private String type;
    private String firstImage;
    private String tag;
    private long id;
    private String imagePath;
    private String imageName;

    public FileItem() {
    }

    public FileItem(String groupName, String date, String firstImage, String tag) {
        this.name = groupName;
        this.date = date;
        this.firstImage = firstImage;
        this.tag = tag;
    }

    public String getGroupName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public String getFirstImage() {
        return firstImage;
    }

    public String getTag() {
        return tag;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public ModelFile toModelFile() {
        ModelFile file = new ModelFile();
        file.title = name;
        file.path = path;
        file.display_name = new java.io.File(path).getName();
        return file;
    }

    public void setTitle(String title) {
        this.name = title;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
