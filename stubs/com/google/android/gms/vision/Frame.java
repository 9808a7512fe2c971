/*
 * Stand-in for com.google.android.gms.vision.Frame of Mobile Vision
 * (com.google.android.gms:play-services-vision, not served): the image handed to a detector.
 */
package com.google.android.gms.vision;

import android.graphics.Bitmap;

public final class Frame {
    private final Bitmap bitmap;

    private Frame(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public static final class Builder {
        private Bitmap bitmap;

        /**
         * A bitmap is the only image source here; the Mobile Vision builder also accepts raw image
         * data through setImageData.
         */
        public Builder setBitmap(Bitmap image) {
            bitmap = image;
            return this;
        }

        public Frame build() {
            if (bitmap == null) {
                throw new IllegalStateException("Missing image data.  Call either setBitmap or setImageData to specify the image");
            }
            return new Frame(bitmap);
        }
    }
}
