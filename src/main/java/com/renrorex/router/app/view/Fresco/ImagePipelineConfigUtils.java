/*
 * Builds one ImagePipelineConfig to be handed to Fresco's initialisation; the cache supplier
 * returns new params of the same fixed size each time it is asked.
 */
package com.renrorex.router.app.view.Fresco;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.core.ImagePipelineConfig;

/**
 * The app's Fresco set-up: decoded pictures in RGB_565, and a memory cache of a quarter of the
 * app's heap (at most 64 MB), so the USB picture lists don't run the app out of memory.
 */
public class ImagePipelineConfigUtils {

    private static final int MAX_CACHE_SIZE = 64 * 1024 * 1024;

    public static ImagePipelineConfig getDefaultImagePipelineConfig(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        final int heap = manager.getMemoryClass() * 1024 * 1024;
        // A memory class of 192 MB gives a 48 MB cache, while 512 MB would give 128 MB and is
        // capped at 64 MB.
        final int cacheSize = Math.min(heap / 4, MAX_CACHE_SIZE);
        Supplier<MemoryCacheParams> cacheParams = new Supplier<MemoryCacheParams>() {
            @Override
            public MemoryCacheParams get() {
                // The size limit and the eviction-queue size both use cacheSize; entry counts and
                // the largest single entry are left unlimited.
                return new MemoryCacheParams(cacheSize, Integer.MAX_VALUE, cacheSize, Integer.MAX_VALUE, Integer.MAX_VALUE);
            }
        };
        // Downsampling lets large pictures decode at the size their view asks for instead of their
        // full size.
        return ImagePipelineConfig.newBuilder(context)
                .setBitmapsConfig(Bitmap.Config.RGB_565)
                .setBitmapMemoryCacheParamsSupplier(cacheParams)
                .setDownsampleEnabled(true)
                .build();
    }
}
