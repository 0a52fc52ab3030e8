/*
 * Holds the scan screen's appearance values and can only be made through Builder. Each setter
 * stores one value and returns the builder for chaining, and build copies the values into the
 * final fields. Any value never set stays 0 or null. CaptureActivity reads the configuration given
 * to QrScan.init when it opens, and skips all styling when none was given.
 */
package com.renrorex.router.app.activity.Anew.Mesh.QR;

import android.content.Context;

/**
 * Look of the scan screen: title bar, tip text, scan frame and mask. Sizes are in dp (text in sp),
 * colours and icons are resource ids.
 */
public class QrScanConfiguration {
    public final Context context;
    public final int titleHeight;
    public final String titleText;
    public final int titleTextSize;
    /**
     * titleTextColor and tipTextColor are colour resource ids passed to getColor, so a value left
     * at 0 names no colour.
     */
    public final int titleTextColor;
    public final String tipText;
    public final int tipTextSize;
    public final int tipMarginTop;
    public final int tipTextColor;
    /**
     * Drawable resource id shown in the qr_slide image.
     */
    public final int slideIcon;
    /**
     * Colour resource id used as the scan frame's background.
     */
    public final int angleColor;
    /**
     * Colour resource id for the mask around the frame.
     */
    public final int maskColor;
    /**
     * Frame side as a fraction of the screen width: 0.7 on a 1080-pixel-wide screen gives a
     * 756-pixel square, and a value left at 0 gives the frame no size.
     */
    public final float scanFrameRectRate;

    private QrScanConfiguration(Builder builder) {
        context = builder.context;
        titleHeight = builder.titleHeight;
        titleText = builder.titleText;
        titleTextSize = builder.titleTextSize;
        titleTextColor = builder.titleTextColor;
        tipText = builder.tipText;
        tipTextSize = builder.tipTextSize;
        tipMarginTop = builder.tipMarginTop;
        tipTextColor = builder.tipTextColor;
        slideIcon = builder.slideIcon;
        angleColor = builder.angleColor;
        maskColor = builder.maskColor;
        scanFrameRectRate = builder.scanFrameRectRate;
    }

    public static class Builder {
        /**
         * The only required value, so it is the constructor argument rather than a setter.
         */
        private final Context context;
        private int titleHeight;
        private String titleText;
        private int titleTextSize;
        private int titleTextColor;
        private String tipText;
        private int tipTextSize;
        private int tipMarginTop;
        private int tipTextColor;
        private int slideIcon;
        private int angleColor;
        private int maskColor;
        private float scanFrameRectRate;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitleHeight(int titleHeight) {
            this.titleHeight = titleHeight;
            return this;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setTitleTextSize(int titleTextSize) {
            this.titleTextSize = titleTextSize;
            return this;
        }

        public Builder setTitleTextColor(int titleTextColor) {
            this.titleTextColor = titleTextColor;
            return this;
        }

        public Builder setTipText(String tipText) {
            this.tipText = tipText;
            return this;
        }

        public Builder setTipTextSize(int tipTextSize) {
            this.tipTextSize = tipTextSize;
            return this;
        }

        public Builder setTipMarginTop(int tipMarginTop) {
            this.tipMarginTop = tipMarginTop;
            return this;
        }

        public Builder setTipTextColor(int tipTextColor) {
            this.tipTextColor = tipTextColor;
            return this;
        }

        public Builder setSlideIcon(int slideIcon) {
            this.slideIcon = slideIcon;
            return this;
        }

        public Builder setAngleColor(int angleColor) {
            this.angleColor = angleColor;
            return this;
        }

        public Builder setMaskColor(int maskColor) {
            this.maskColor = maskColor;
            return this;
        }

        public Builder setScanFrameRectRate(float scanFrameRectRate) {
            this.scanFrameRectRate = scanFrameRectRate;
            return this;
        }

        /**
         * Each call makes a new instance from the current values, so the builder can be changed
         * and built again without touching earlier results.
         */
        public QrScanConfiguration build() {
            return new QrScanConfiguration(this);
        }
    }
}
