package com.renrorex.router.app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Loads a picture file scaled down to fit the given size (whole-number steps, so it stays at least
 * as large as needed).
 */
public class ImageCompress {

    /** What to load: the file (url is its path) and the largest width and height wanted. */
    public static class CompressOptions {
        public String url;
        public int maxWidth;
        public int maxHeight;
    }

    /** The picture, or null when the file is not one. */
    public Bitmap compressFromUrl(Context context, CompressOptions options) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(options.url, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while (options.maxWidth > 0 && options.maxHeight > 0
                && (bounds.outWidth / (sample * 2) >= options.maxWidth || bounds.outHeight / (sample * 2) >= options.maxHeight)) {
            sample *= 2;
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = sample;
        return BitmapFactory.decodeFile(options.url, decode);
    }
}
