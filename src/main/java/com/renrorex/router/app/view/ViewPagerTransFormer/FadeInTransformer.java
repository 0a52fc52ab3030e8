/*
 * Scales and shifts each ViewPager page by its scroll position. Pages at or left of centre shrink
 * toward half size about their centre, and pages to the right stay full size.
 */
package com.renrorex.router.app.view.ViewPagerTransFormer;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;

public class FadeInTransformer implements ViewPager.PageTransformer {

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void transformPage(View view, float position) {
        int height = view.getHeight();
        int width = view.getWidth();
        float scale;
        if(position>0){

            scale=1F;
        }else {
            // Example: position -0.3 gives scale 0.7, and position -0.8 gives 0.2, which the check
            // below raises to 0.5.
            scale = Math.abs(1F + position);
        }
        // Keeps every page at least half size, so the centred page is drawn at full size.
        if (scale < 0.5F) {
            scale = 0.5F;
        }
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setPivotX(width * 0.5F);
        view.setPivotY(height * 0.5F);
        if (position > 0) {
            view.setTranslationX(width * position);
        } else {
            view.setTranslationX(-width * position * 0.25F);
        }

    }

}
