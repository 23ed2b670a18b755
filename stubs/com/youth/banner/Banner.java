// Stand-in for the Banner library (no registry serves it): shows the images it is given one
// after another, every 3 s, each drawn by its image loader.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub redraws a single ImageView in place, with no swiping or indicator, unlike the
 * library's ViewPager-based banner.
 */
public class Banner extends FrameLayout {

    private final ImageView imageView;
    private ImageLoader imageLoader;
    private List<?> images = new ArrayList<>();
    private int current;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            current = (current + 1) % images.size();
            show();
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setImages(List<?> images) {
        this.images = images;
    }

    public void start() {
        current = 0;
        show();
    }

    private void show() {
        removeCallbacks(next);
        if (!images.isEmpty()) {
            imageLoader.displayImage(getContext(), images.get(current), imageView);
            postDelayed(next, 3000);
        }
    }
}
