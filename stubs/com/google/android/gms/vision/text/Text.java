/*
 * Stand-in for com.google.android.gms.vision.text.Text of Mobile Vision
 * (com.google.android.gms:play-services-vision, not served): a piece of recognised text and where
 * it is in the image.
 */
package com.google.android.gms.vision.text;

import android.graphics.Rect;

public interface Text {
    String getValue();

    Rect getBoundingBox();
}
