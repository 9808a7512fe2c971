/*
 * Stand-in for com.google.android.gms.vision.text.Line of Mobile Vision
 * (com.google.android.gms:play-services-vision, not served): one recognised line of a block.
 */
package com.google.android.gms.vision.text;

import android.graphics.Rect;

public final class Line implements Text {
    private final String value;
    private final Rect boundingBox;

    Line(String value, Rect boundingBox) {
        this.value = value;
        this.boundingBox = boundingBox;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public Rect getBoundingBox() {
        return boundingBox;
    }
}
