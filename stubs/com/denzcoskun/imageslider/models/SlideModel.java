// Stand-in for the image-slider library (not served here): one slide, an image and its title.
package com.denzcoskun.imageslider.models;

public class SlideModel {
    public final int imageRes;
    public final String title;

    public SlideModel(int imageRes, String title) {
        this.imageRes = imageRes;
        this.title = title;
    }
}
