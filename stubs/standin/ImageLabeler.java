/*
 * Stand-in for on-device image labelling (ML Kit Image Labeling, com.google.mlkit:image-labeling,
 * which no registry reached here serves; no served package labels pictures). It recognises no
 * objects: it names the colour that covers most of the picture ("Blue", "Red", "White" ...), with
 * the share of the sampled pixels of that colour as the confidence, so that the object detector
 * screen has a label of what it was shown to translate.
 */
package standin;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike ML Kit, whose process takes an InputImage and answers through a Task, this takes a Bitmap
 * and returns at once, and a Label has no index.
 */
public final class ImageLabeler {
    /** Labels under this share of the sampled pixels are left out. */
    private static final float MIN_CONFIDENCE = 0.1f;
    private static final int SAMPLES = 64;

    public static final class Label {
        public final String text;
        public final float confidence;

        public Label(String text, float confidence) {
            this.text = text;
            this.confidence = confidence;
        }
    }

    /** The labels of the picture, best first; none for an empty picture. */
    public List<Label> process(Bitmap bitmap) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int total = 0;
        if (width > 0 && height > 0) {
            int stepX = Math.max(1, width / SAMPLES);
            int stepY = Math.max(1, height / SAMPLES);
            float[] hsv = new float[3];
            for (int y = stepY / 2; y < height; y += stepY) {
                for (int x = stepX / 2; x < width; x += stepX) {
                    int pixel = bitmap.getPixel(x, y);
                    if (Color.alpha(pixel) < 128) {
                        continue;
                    }
                    Color.colorToHSV(pixel, hsv);
                    counts.merge(colourName(hsv), 1, Integer::sum);
                    total++;
                }
            }
        }
        List<Label> labels = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            float confidence = entry.getValue() / (float) total;
            if (confidence >= MIN_CONFIDENCE) {
                labels.add(new Label(entry.getKey(), confidence));
            }
        }
        labels.sort((a, b) -> Float.compare(b.confidence, a.confidence));
        return labels;
    }

    private static String colourName(float[] hsv) {
        float hue = hsv[0];
        float saturation = hsv[1];
        float value = hsv[2];
        if (value < 0.2f) {
            return "Black";
        }
        if (saturation < 0.15f) {
            return value > 0.8f ? "White" : "Gray";
        }
        if (hue < 15 || hue >= 345) {
            return "Red";
        }
        if (hue < 45) {
            return "Orange";
        }
        if (hue < 70) {
            return "Yellow";
        }
        if (hue < 170) {
            return "Green";
        }
        if (hue < 260) {
            return "Blue";
        }
        if (hue < 300) {
            return "Purple";
        }
        return "Pink";
    }
}
