/*
 * Loads a picture in two decodes. A bounds-only pass reads its stored size without pixels, scaled
 * turns that size and the wanted maximums into a power-of-two sample size, and the real decode
 * loads the reduced picture. The path and content variants differ only in how they read the
 * source, and a size of zero or less ends both with null.
 */
package com.renrorex.router.app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads a picture (a file or a content address) scaled down to fit the given size (whole-number
 * steps, so it stays at least as large as needed).
 */
public class ImageCompress {

    /** What to load: the file (url is its path) or the content (uri), and the largest width and height wanted. */
    public static class CompressOptions {
        public String url;
        public Uri uri;
        public int maxWidth;
        public int maxHeight;
    }

    /** The picture, or null when the file is not one. */
    public Bitmap compressFromUrl(Context context, CompressOptions options) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled. They end up zero or
        // negative for a missing or non-image file, which scaled turns into null.
        BitmapFactory.decodeFile(options.url, bounds);
        BitmapFactory.Options decode = scaled(bounds, options);
        return decode == null ? null : BitmapFactory.decodeFile(options.url, decode);
    }

    /** The picture at options.uri (a picked photo), or null when it is none or can't be read. */
    public Bitmap compressFromUri(Context context, CompressOptions options) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            InputStream in = context.getContentResolver().openInputStream(options.uri);
            BitmapFactory.decodeStream(in, null, bounds);
            in.close();
            BitmapFactory.Options decode = scaled(bounds, options);
            if (decode == null) {
                return null;
            }
            in = context.getContentResolver().openInputStream(options.uri);
            // A new stream is opened just above because the bounds pass used up the first one.
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, decode);
            in.close();
            return bitmap;
        } catch (IOException e) {
            return null;
        }
    }

    /** Decoding options that halve the picture while it stays at least the wanted size; null for no picture. */
    private static BitmapFactory.Options scaled(BitmapFactory.Options bounds, CompressOptions options) {
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        // For 4000x3000 with maximums of 1000x1000, 4000/2 and 4000/4 still reach 1000 but 4000/8
        // and 3000/8 do not, so sample ends at 4, giving 1000x750. A maximum of zero or less keeps
        // sample at 1.
        while (options.maxWidth > 0 && options.maxHeight > 0
                && (bounds.outWidth / (sample * 2) >= options.maxWidth || bounds.outHeight / (sample * 2) >= options.maxHeight)) {
            sample *= 2;
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = sample;
        return decode;
    }
}
