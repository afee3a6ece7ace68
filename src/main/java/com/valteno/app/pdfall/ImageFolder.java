package com.valteno.app.pdfall;

import com.valteno.app.pdfall.model.Image;

import java.util.ArrayList;
import java.util.List;

/**
 * A folder of the image picker with the images in it.
 */
public class ImageFolder {
    private String name;
    private final List<Image> images = new ArrayList<>();

    public String getName() {
        return name;
    }

    public List<Image> getImages() {
        return images;
    }
}
