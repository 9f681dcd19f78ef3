package com.obdetec.gsmartmanage;

/**
 * One row of CA: a text and a drawable resource id.
 */
public class IO {
    private final String name;
    private final int imageId;

    public IO(String name, int imageId) {
        this.name = name;
        this.imageId = imageId;
    }

    public String getName() {
        return name;
    }

    public int getImageId() {
        return imageId;
    }
}
