// Stand-in for the image-slider library (not served here): a ViewFlipper that shows each slide's
// image with its title and flips through them.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.denzcoskun.imageslider.models.SlideModel;

import java.util.List;

public class ImageSlider extends ViewFlipper {
    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageList(List<SlideModel> slides) {
        removeAllViews();
        for (SlideModel slide : slides) {
            FrameLayout frame = new FrameLayout(getContext());
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setImageResource(slide.imageRes);
            frame.addView(image);
            TextView title = new TextView(getContext());
            title.setText(slide.title);
            title.setTextColor(0xFFFFFFFF);
            title.setBackgroundColor(0x80000000);
            title.setPadding(16, 8, 16, 8);
            frame.addView(title, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM));
            addView(frame);
        }
        // Here the slide period is fixed at 3000 ms and flipping always starts, while the
        // library's slider reads both from its XML attributes.
        setFlipInterval(3000);
        startFlipping();
    }
}
