/*
 * Adapts the banner library's image loader to Picasso, treating each banner path as a URL string.
 */
package com.bradara.rupeebox.view;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The cast throws ClassCastException if the banner is given paths that are not Strings.
        Picasso.with(context).load((String) path).into(imageView);
    }
}
