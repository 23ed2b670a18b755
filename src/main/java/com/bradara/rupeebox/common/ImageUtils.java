/*
 * Downloads and decodes one image from a URL on a short-lived thread and hands the bitmap back to
 * the caller.
 */
package com.bradara.rupeebox.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class ImageUtils {

    /**
     * Reads the image at imagePath (a URL) on a worker thread, as Android allows no network on the
     * main thread, and waits for it. Gives null when it can't be read.
     */
    public static Bitmap loadBitmap(final String imagePath) {
        // A one-slot array lets the worker thread store its result where this method can read it
        // after join.
        final Bitmap[] adjustedBitmap = new Bitmap[1];
        Thread loader = new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(imagePath).openStream()) {
                    // decodeStream gives null for data that is not an image, so null covers both
                    // read and decode failures.
                    adjustedBitmap[0] = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        loader.start();
        try {
            // join makes the worker's write visible here; if the wait is interrupted, whatever the
            // slot holds at that moment, possibly null, is returned.
            loader.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return adjustedBitmap[0];
    }
}
