package com.lanbelor.Angelina_Jolie_Wallpapers;

/**
 * One wallpaper of the grid: the address its image is read from.
 */
public class Custom_Items {

    private final String image;

    public Custom_Items(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }
}
