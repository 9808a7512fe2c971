/*
 * Stand-in for com.google.android.gms.vision.text.TextBlock of Mobile Vision
 * (com.google.android.gms:play-services-vision, not served): one recognised paragraph, made of
 * lines.
 */
package com.google.android.gms.vision.text;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TextBlock implements Text {
    private final List<Line> lines;
    private final Rect boundingBox;

    TextBlock(List<Line> lines, Rect boundingBox) {
        this.lines = Collections.unmodifiableList(new ArrayList<>(lines));
        this.boundingBox = boundingBox;
    }

    public List<Line> getComponents() {
        return lines;
    }

    @Override
    public String getValue() {
        StringBuilder sb = new StringBuilder();
        for (Line line : lines) {
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append(line.getValue());
        }
        return sb.toString();
    }

    @Override
    public Rect getBoundingBox() {
        return boundingBox;
    }
}
