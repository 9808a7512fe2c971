/*
 * Screen that shows a picture and runs object labelling on it, with source and target language
 * pickers above the result. onCreate sets a status bar colour from the theme preference, inflates
 * the layout and looks up every required view by id in a fixed order; the first missing one aborts
 * with a NullPointerException naming that id. Only when all are found does it build DetectorViews
 * from eight of them, show the saved languages, attach the two pickers and register the two result
 * launchers. If the intent carries an image_uri extra, the image is decoded and passed with the
 * binding to ObjectLabelTask.detect. The callbacks inherited from TranslatorActivity are left
 * empty.
 */
package com.dravotra.translate.voice.app.activities;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import contracts.ResultContract;

import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

import models.Language;

import result.ResultLauncher;

import ui.DetectorClickListener;
import ui.DetectorResultCallback;
import ui.ObjectLabelTask;
import ui.TranslatorActivity;

import util.LanguageList;

import views.ViewFinder;

import widgets.DetectorViews;

/**
 * Extends TranslatorActivity, whose getPrefs() supplies the theme flag and the language indices
 * read in onCreate.
 */
public final class ObjectDetectorActivity extends TranslatorActivity {
    /**
     * 0, the same value as Activity.RESULT_CANCELED.
     */
    public static final int DEFAULT_RESULT = 0;
    /**
     * Registered in onCreate rather than in the constructor, still before the activity is STARTED;
     * null until then.
     */
    public ResultLauncher cameraLauncher;
    public ResultLauncher galleryLauncher;
    /**
     * Null until onCreate has found every required view and built it; later code copies it into a
     * local and checks it for null before use.
     */
    public DetectorViews binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The whole body sits in a try so that any Throwable, including checked ones from
        // openInputStream, leaves through sneakyThrow, since onCreate cannot declare checked
        // exceptions.
        try {
            // super.onCreate runs inside the try, so a failure there is rethrown the same way as
            // the missing-view error.
            super.onCreate(savedInstanceState);

            Window window = getWindow();
            String color;

            // The dark theme picks the darker of the two fixed colours; Color.parseColor reads
            // each as #RRGGBB.
            if (getPrefs().isDarkTheme()) {
                color = "#161616";
            } else {
                color = "#E9F0F8";
            }

            // Applied before the layout is inflated, so the bar colour is in place when the
            // content first appears.
            window.setStatusBarColor(Color.parseColor(color));

            // Inflated with no parent and not attached; it becomes the content view only after
            // every lookup below succeeds.
            View view = getLayoutInflater().inflate(2131558445, null, false);

            // id is overwritten before each lookup, so when a lookup returns null it still holds
            // the id that failed and the code after the nest reports it.
            int id = 2131361961;
            // A null from ViewFinder.find counts as missing; a view of another type at the id
            // fails the cast with ClassCastException, which the catch rethrows.
            AppCompatImageView arrowImage = (AppCompatImageView) ViewFinder.find(id, view);
            // Each found view gates the next lookup; a null here skips all remaining lookups and
            // falls straight to the error at the end.
            if (arrowImage != null) {
                id = 2131362092;
                AppCompatImageView arrowImage2 = (AppCompatImageView) ViewFinder.find(id, view);
                if (arrowImage2 != null) {
                    id = 2131362121;
                    // The lookups follow one fixed order, so when several views are missing the
                    // error names only the first one in this order.
                    AppCompatImageView backButton = (AppCompatImageView) ViewFinder.find(id, view);
                    if (backButton != null) {
                        id = 2131362259;
                        // The layout must contain every view in this chain, though DetectorViews
                        // keeps only eight: the root, deleteImage, detectImage,
                        // headerTranslateImage, languageLayout, languageNameTxt,
                        // translateLangLayout and targetLanguageText.
                        ImageView deleteImage = (ImageView) ViewFinder.find(id, view);
                        if (deleteImage != null) {
                            id = 2131362261;
                            ImageView detectImage = (ImageView) ViewFinder.find(id, view);
                            if (detectImage != null) {
                                id = 2131362277;
                                AppCompatImageView headerLanguageImage = (AppCompatImageView) ViewFinder.find(id, view);
                                if (headerLanguageImage != null) {
                                    id = 2131362349;
                                    ImageView headerTranslateImage = (ImageView) ViewFinder.find(id, view);
                                    if (headerTranslateImage != null) {
                                        id = 2131362390;
                                        ImageView languageImage = (ImageView) ViewFinder.find(id, view);
                                        if (languageImage != null) {
                                            id = 2131362423;
                                            LinearLayout languageLayout = (LinearLayout) ViewFinder.find(id, view);
                                            if (languageLayout != null) {
                                                id = 2131362424;
                                                TextView languageNameTxt = (TextView) ViewFinder.find(id, view);
                                                if (languageNameTxt != null) {
                                                    id = 2131362427;
                                                    LinearLayout translateLangLayout = (LinearLayout) ViewFinder.find(id, view);
                                                    if (translateLangLayout != null) {
                                                        id = 2131362428;
                                                        TextView targetLanguageText = (TextView) ViewFinder.find(id, view);
                                                        if (targetLanguageText != null) {
                                                            id = 2131362456;
                                                            TextView decreaseTextSizeTxt = (TextView) ViewFinder.find(id, view);
                                                            if (decreaseTextSizeTxt != null) {
                                                                id = 2131362457;
                                                                TextView increaseTextSizeTxt = (TextView) ViewFinder.find(id, view);
                                                                if (increaseTextSizeTxt != null) {
                                                                    id = 2131362464;
                                                                    LinearLayout zoomLayout = (LinearLayout) ViewFinder.find(id, view);
                                                                    if (zoomLayout != null) {
                                                                        // The root is the inflated view itself, not a
                                                                        // lookup, so no id is set for it; the cast requires
                                                                        // the layout's root to be a ConstraintLayout.
                                                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                        id = 2131362892;
                                                                        RelativeLayout giveAccessLayout = (RelativeLayout) ViewFinder.find(id, view);
                                                                        if (giveAccessLayout != null) {
                                                                            id = 2131362903;
                                                                            LinearLayout headerContainer = (LinearLayout) ViewFinder.find(id, view);
                                                                            if (headerContainer != null) {
                                                                                id = 2131362905;
                                                                                TextView headerTextView = (TextView) ViewFinder.find(id, view);
                                                                                if (headerTextView != null) {
                                                                                    id = 2131362906;
                                                                                    TextView detectTextView = (TextView) ViewFinder.find(id, view);
                                                                                    if (detectTextView != null) {
                                                                                        id = 2131362981;
                                                                                        AppCompatImageView cameraIcon = (AppCompatImageView) ViewFinder.find(id, view);
                                                                                        if (cameraIcon != null) {
                                                                                            id = 2131363008;
                                                                                            ImageView flashImage = (ImageView) ViewFinder.find(id, view);
                                                                                            if (flashImage != null) {
                                                                                            id = 2131363010;
                                                                                            LinearLayout verifyCameraBtn = (LinearLayout) ViewFinder.find(id, view);
                                                                                            if (verifyCameraBtn != null) {
                                                                                            id = 2131363029;
                                                                                            AppCompatImageView languageIndicatorImage = (AppCompatImageView) ViewFinder.find(id, view);
                                                                                            if (languageIndicatorImage != null) {
                                                                                            id = 2131363031;
                                                                                            LottieAnimationView languageIndicatorImage1 = (LottieAnimationView) ViewFinder.find(id, view);
                                                                                            if (languageIndicatorImage1 != null) {
                                                                                            id = 2131363033;
                                                                                            RelativeLayout progressBar = (RelativeLayout) ViewFinder.find(id, view);
                                                                                            if (progressBar != null) {
                                                                                            id = 2131363049;
                                                                                            ImageView progressBarImage = (ImageView) ViewFinder.find(id, view);
                                                                                            if (progressBarImage != null) {
                                                                                            id = 2131363050;
                                                                                            ImageView progressBarImage1 = (ImageView) ViewFinder.find(id, view);
                                                                                            if (progressBarImage1 != null) {
                                                                                            id = 2131363156;
                                                                                            TextView textView = (TextView) ViewFinder.find(id, view);
                                                                                            if (textView != null) {
                                                                                            id = 2131363157;
                                                                                            RelativeLayout imageLayout = (RelativeLayout) ViewFinder.find(id, view);
                                                                                            if (imageLayout != null) {
                                                                                            id = 2131363159;
                                                                                            RelativeLayout translateLayout = (RelativeLayout) ViewFinder.find(id, view);
                                                                                            // Last lookup; reaching the body means every
                                                                                            // required id resolved.
                                                                                            if (translateLayout != null) {

                                                                                            // Assigned only here, after every lookup succeeded;
                                                                                            // on any failure the field stays null.
                                                                                            this.binding = new DetectorViews(
                                                                                                    rootLayout, deleteImage, detectImage, headerTranslateImage, languageLayout, languageNameTxt, translateLangLayout, targetLanguageText
                                                                                            );

                                                                                            // The content view is set only once the binding
                                                                                            // exists, so a missing view aborts before anything
                                                                                            // is shown.
                                                                                            setContentView(rootLayout);

                                                                                            // Read back into a local so the null check covers
                                                                                            // every use in this block.
                                                                                            DetectorViews binding = this.binding;
                                                                                            if (binding != null) {
                                                                                                int selectedLanguage;
                                                                                                // Index into LanguageList.getLanguages(); -1 is
                                                                                                // handled separately below.
                                                                                                selectedLanguage = getPrefs().getSourceLanguageIndex();
                                                                                                TextView languageNameText = (TextView) binding.sourceName;
                                                                                                ImageView languageFlagImage = (ImageView) binding.sourceFlag;
                                                                                                // An index of -1 shows a fixed label and a flag that
                                                                                                // depends on the theme, one drawable for dark and
                                                                                                // one for light, instead of a list entry.
                                                                                                if (selectedLanguage == -1) {
                                                                                                    languageNameText.setText(
                                                                                                            getString(
                                                                                                                    2131951687));
                                                                                                    if (getPrefs().isDarkTheme()) {
                                                                                                        languageFlagImage.setImageResource(
                                                                                                                2131231291);
                                                                                                    } else {
                                                                                                        languageFlagImage.setImageResource(
                                                                                                                2131231290);
                                                                                                    }
                                                                                                } else {
                                                                                                    // The preference is read a second time for the
                                                                                                    // lookup; an index outside the list's range throws
                                                                                                    // from get, and checkNotNullExpressionValue throws
                                                                                                    // if the entry is null.
                                                                                                    Object objLang = LanguageList.getLanguages()
                                                                                                            .get(getPrefs().getSourceLanguageIndex());
                                                                                                    Intrinsics.checkNotNullExpressionValue(objLang, "get(...)");
                                                                                                    Language fromLanguage = (Language) objLang;
                                                                                                    languageNameText.setText(fromLanguage.name);
                                                                                                    languageFlagImage.setImageResource(fromLanguage.flagRes);
                                                                                                }

                                                                                                // The target index goes straight to get with no -1
                                                                                                // branch, so it must be a valid position in
                                                                                                // LanguageList.getLanguages().
                                                                                                Object objTarget = LanguageList.getLanguages()
                                                                                                        .get(getPrefs().getTargetLanguageIndex());
                                                                                                Intrinsics.checkNotNullExpressionValue(objTarget, "get(...)");
                                                                                                Language toLanguage = (Language) objTarget;
                                                                                                ((TextView) binding.targetName).setText(toLanguage.name);
                                                                                                ((ImageView) binding.targetFlag).setImageResource(toLanguage.flagRes);

                                                                                                // Index 0 on DetectorClickListener goes with the
                                                                                                // source selector and index 1 with the target one.
                                                                                                DetectorClickListener sourceClickListener = new DetectorClickListener(
                                                                                                        this, 0);
                                                                                                ((LinearLayout) binding.sourceSelector).setOnClickListener(sourceClickListener);

                                                                                                DetectorClickListener targetClickListener = new DetectorClickListener(this, 1);
                                                                                                ((LinearLayout) binding.targetSelector).setOnClickListener(targetClickListener);

                                                                                                // Both launchers are registered during onCreate,
                                                                                                // which is before STARTED, as
                                                                                                // registerForActivityResult requires. They use the
                                                                                                // same contract and callback class and differ only
                                                                                                // in the last callback argument, 0 for the source and
                                                                                                // 1 for the target language. Each callback receives the binding
                                                                                                // built above.
                                                                                                this.galleryLauncher = (ResultLauncher) registerForActivityResult(
                                                                                                        new ResultContract(6), new DetectorResultCallback(this, binding, 0));

                                                                                                this.cameraLauncher = (ResultLauncher) registerForActivityResult(
                                                                                                        new ResultContract(6), new DetectorResultCallback(this, binding, 1));

                                                                                                // image_uri is optional; without it no preview is
                                                                                                // set and only an error is logged.
                                                                                                Intent intent = getIntent();
                                                                                                String imageUriStr = intent.getStringExtra(
                                                                                                        "image_uri");

                                                                                                if (imageUriStr != null) {
                                                                                                    // Uri.parse does not validate the string; a bad
                                                                                                    // value surfaces only when openInputStream fails,
                                                                                                    // and that exception leaves onCreate through the
                                                                                                    // catch below.
                                                                                                    Uri bitmapUri = Uri.parse(imageUriStr);
                                                                                                    ContentResolver resolver = getContentResolver();
                                                                                                    // openInputStream can throw FileNotFoundException, a
                                                                                                    // checked exception; it is not caught here and goes
                                                                                                    // to the outer catch.
                                                                                                    InputStream inputStream = resolver.openInputStream(
                                                                                                            bitmapUri);
                                                                                                    // decodeStream returns null when the data cannot be
                                                                                                    // decoded as an image, which the branch below logs
                                                                                                    // instead of throwing.
                                                                                                    Bitmap bitmap = BitmapFactory.decodeStream(
                                                                                                            inputStream);
                                                                                                    if (bitmap != null) {
                                                                                                        // Logs the decoded size, for example Width=1080,
                                                                                                        // Height=1920 for a portrait photo.
                                                                                                        Log.d(
                                                                                                                "ObjectDetectorActivity",
                                                                                                                "Bitmap loaded successfully: Width=" + bitmap.getWidth() + ", Height=" + bitmap.getHeight());

                                                                                                        // Read again into a fresh local; it refers to the
                                                                                                        // same object as the outer local here.
                                                                                                        DetectorViews binding1 = this.binding;

                                                                                                        if (binding1 != null) {
                                                                                                            // The bitmap is put on screen first, then the same
                                                                                                            // bitmap and binding go to ObjectLabelTask.detect.
                                                                                                            ImageView detectedImage = (ImageView) binding1.previewImage;
                                                                                                            detectedImage.setImageBitmap(
                                                                                                                    bitmap);
                                                                                                            ObjectLabelTask.detect(this, binding1, bitmap);
                                                                                                        }
                                                                                                    } else {
                                                                                                        // A decoding failure is only logged; the screen
                                                                                                        // stays open with the language pickers attached.
                                                                                                        Log.e(
                                                                                                                "ObjectDetectorActivity",
                                                                                                                "Failed to decode bitmap");
                                                                                                    }
                                                                                                } else {
                                                                                                    // A missing extra is logged under the same tag;
                                                                                                    // nothing else changes.
                                                                                                    Log.e(
                                                                                                            "ObjectDetectorActivity",
                                                                                                            "No image URI received");
                                                                                                }
                                                                                            }

                                                                                            // Normal exit; falling out of the nested checks
                                                                                            // instead means some lookup failed.
                                                                                            return;

                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Turns the failed id into its resource name, in the package:type/entry form, for the
            // message.
            String resourceNames = view.getResources().getResourceName(id);
            // Thrown inside the try, so it passes through the catch and sneakyThrow unchanged.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceNames));
        } catch (Throwable thrown) {
            // Rethrows the original Throwable as is, whatever its type, so a crash reports the
            // real cause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at run time; T is inferred as
        // RuntimeException at the call, and the declared return type lets the caller write throw
        // so the compiler treats that path as ending.
        throw (T) thrown;
    }

    /**
     * Left empty: ad dismissal needs no action on this screen.
     */
    @Override
    public final void onAdDismissed() {
    }

    /**
     * Speech state changes are ignored here.
     */
    @Override
    public final void onSpeechStateChanged(boolean isSpeaking) {
    }

    /**
     * Loading changes from the base class are not reflected on this screen.
     */
    @Override
    public final void onLoadingChanged(boolean isLoading) {
    }
}
