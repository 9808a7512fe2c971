/*
 * Stand-in for com.google.android.gms.vision.text.TextRecognizer of Mobile Vision
 * (com.google.android.gms:play-services-vision, not served). The recognition is done by Debian's
 * Tesseract (packages tesseract-ocr, tesseract-ocr-eng): the frame's bitmap is written to a
 * temporary PNG and `tesseract <png> stdout tsv` is run on it; each paragraph Tesseract finds is a
 * TextBlock and each of its lines a Line, with the boxes Tesseract reports. Without the tesseract
 * command the recognizer is not operational, as the real one is before its model is downloaded.
 */
package com.google.android.gms.vision.text;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class TextRecognizer {
    private static final String COMMAND = "tesseract";

    private TextRecognizer() {
    }

    public boolean isOperational() {
        String path = System.getenv("PATH");
        if (path == null) {
            return false;
        }
        for (String dir : path.split(File.pathSeparator)) {
            if (new File(dir, COMMAND).canExecute()) {
                return true;
            }
        }
        return false;
    }

    public SparseArray<TextBlock> detect(Frame frame) {
        SparseArray<TextBlock> result = new SparseArray<>();
        File png = null;
        try {
            png = File.createTempFile("ocr", ".png");
            try (OutputStream out = new FileOutputStream(png)) {
                frame.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Process process = new ProcessBuilder(COMMAND, png.getPath(), "stdout", "tsv").redirectError(ProcessBuilder.Redirect.DISCARD).start();
            process.getOutputStream().close();
            byte[] output = process.getInputStream().readAllBytes();
            process.waitFor(60, TimeUnit.SECONDS);
            int index = 0;
            for (TextBlock block : parseTsv(new String(output, StandardCharsets.UTF_8))) {
                result.append(index++, block);
            }
        } catch (IOException e) {
            android.util.Log.w("TextRecognizer", "tesseract failed", e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            if (png != null) {
                png.delete();
            }
        }
        return result;
    }

    /**
     * Tesseract's TSV has one row per word (level 5) with its block, paragraph and line numbers
     * and its box; the words of a line are joined by spaces.
     */
    static List<TextBlock> parseTsv(String tsv) {
        Map<String, Map<String, List<String[]>>> paragraphs = new LinkedHashMap<>();
        for (String row : tsv.split("\n")) {
            String[] col = row.split("\t", -1);
            if (col.length < 12 || !"5".equals(col[0]) || col[11].trim().isEmpty()) {
                continue;
            }
            // Columns 1 to 3 are page, block and paragraph, so each key such as "1/2/1" is one
            // Tesseract paragraph and becomes one TextBlock; column 4 is the line.
            String paragraph = col[1] + "/" + col[2] + "/" + col[3];
            paragraphs.computeIfAbsent(paragraph, k -> new LinkedHashMap<>()).computeIfAbsent(col[4], k -> new ArrayList<>()).add(col);
        }
        List<TextBlock> blocks = new ArrayList<>();
        for (Map<String, List<String[]>> lineRows : paragraphs.values()) {
            List<Line> lines = new ArrayList<>();
            Rect blockBox = null;
            for (List<String[]> words : lineRows.values()) {
                StringBuilder text = new StringBuilder();
                Rect lineBox = null;
                for (String[] word : words) {
                    if (text.length() > 0) {
                        text.append(' ');
                    }
                    text.append(word[11].trim());
                    int left = Integer.parseInt(word[6]);
                    int top = Integer.parseInt(word[7]);
                    // Columns 6 to 9 are left, top, width and height: a word at 10,20 sized 30 by
                    // 8 gives Rect(10, 20, 40, 28).
                    Rect box = new Rect(left, top, left + Integer.parseInt(word[8]), top + Integer.parseInt(word[9]));
                    if (lineBox == null) {
                        lineBox = box;
                    } else {
                        lineBox.union(box);
                    }
                }
                lines.add(new Line(text.toString(), lineBox));
                if (blockBox == null) {
                    blockBox = new Rect(lineBox);
                } else {
                    blockBox.union(lineBox);
                }
            }
            blocks.add(new TextBlock(lines, blockBox));
        }
        return blocks;
    }

    /** Nothing is held between detections, so there is nothing to free. */
    public void release() {
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public TextRecognizer build() {
            return new TextRecognizer();
        }
    }
}
