package com.valteno.app.pdfall;

import com.valteno.app.pdfall.model.Image;

import java.util.ArrayList;
import java.util.List;

/**
 * A folder of the image picker with the images in it.
 */
public class ImageFolder {
    private final String name;
    private final List<Image> images = new ArrayList<>();

    public ImageFolder(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<Image> getImages() {
        return images;
    }
}
