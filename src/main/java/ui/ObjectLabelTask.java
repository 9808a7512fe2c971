package ui;

import android.graphics.Bitmap;
import android.widget.TextView;

import java.util.List;

import app.billing.SharedPrefsHelper;
import app.dictionary.LanguageConfig;

import com.dravotra.translate.voice.app.R;

import models.LanguageItem;
import standin.ImageLabeler;
import widgets.DetectorViews;

/**
 * The object detector's work: labels the picture off the main thread (with the image labeller),
 * shows the best label and translates it from English, the labeller's language, into the target
 * language, and into the source language too when one is chosen (-1 = "detect language" keeps
 * the English label).
 */
public final class ObjectLabelTask {
    private ObjectLabelTask() {
    }

    public static void detect(TranslatorActivity activity, DetectorViews binding, Bitmap bitmap) {
        // The tag is cleared first, so replies to earlier translations no longer match it and are
        // dropped.
        binding.labelView.setTag(null);
        binding.labelView.setText(R.string.object_detecting);
        binding.translationView.setText("");
        // Labelling runs on the screen's single background thread. Views are only touched back on
        // the main thread.
        activity.runInBackground(() -> {
            List<ImageLabeler.Label> labels = new ImageLabeler().process(bitmap);
            activity.runOnUiThread(() -> {
                // The screen may close while labelling runs. Its views are then left alone.
                if (activity.isDestroyed()) {
                    return;
                }
                if (labels.isEmpty()) {
                    binding.labelView.setText(R.string.object_not_found);
                } else {
                    // Only the first label is used, in the labeller's order.
                    showLabel(activity, binding, labels.get(0).text);
                }
            });
        });
    }

    /** Shows the label (kept as the label view's tag) and its translations. */
    public static void showLabel(TranslatorActivity activity, DetectorViews binding, String label) {
        // The tag is set before any request starts, because their callbacks compare against it.
        binding.labelView.setTag(label);
        binding.labelView.setText(label);
        binding.translationView.setText("");
        SharedPrefsHelper prefs = activity.getPrefs();
        List<LanguageItem> languages = LanguageConfig.getExtendedLanguages();
        int source = prefs.getSourceLanguageIndex();
        if (source != -1) {
            // The source translation goes into labelView and replaces the English text there. The
            // tag keeps the English label for later checks.
            translateInto(activity, binding, label, languages.get(source).translateAbbr, binding.labelView);
        }
        translateInto(activity, binding, label, languages.get(prefs.getTargetLanguageIndex()).translateAbbr, binding.translationView);
    }

    private static void translateInto(TranslatorActivity activity, DetectorViews binding, String label, String to, TextView view) {
        // English is the labeller's language, so no request is made and the label shows as it is.
        if ("en".equals(to)) {
            view.setText(label);
            return;
        }
        activity.translate(label, "en", to, translation -> {
            // A later label or language choice may have replaced this one meanwhile.
            if (translation != null && label.equals(binding.labelView.getTag())) {
                view.setText(translation);
            }
        });
    }

    /** The selectors show the stored source ("detect language" for -1) and target languages. */
    public static void showLanguages(TranslatorActivity activity, DetectorViews binding) {
        SharedPrefsHelper prefs = activity.getPrefs();
        List<LanguageItem> languages = LanguageConfig.getExtendedLanguages();
        int source = prefs.getSourceLanguageIndex();
        if (source == -1) {
            binding.sourceName.setText(R.string.detect_language);
            // With no language index, the icon follows the theme: the dark variant in dark theme.
            binding.sourceFlag.setImageResource(prefs.isDarkTheme() ? R.drawable.ic_detect_language_dark : R.drawable.ic_detect_language);
        } else {
            binding.sourceName.setText(languages.get(source).name);
            binding.sourceFlag.setImageResource(languages.get(source).flagResId);
        }
        LanguageItem target = languages.get(prefs.getTargetLanguageIndex());
        binding.targetName.setText(target.name);
        binding.targetFlag.setImageResource(target.flagResId);
    }
}
