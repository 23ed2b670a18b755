package com.bradara.rupeebox.common;

import android.graphics.Bitmap;

public class ImageUtils {

    public static Bitmap loadBitmap(String imagePath) {
        Bitmap adjustedBitmap = null;
        return adjustedBitmap;
    }
}
