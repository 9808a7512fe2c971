package com.dravotra.translate.voice.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import com.dravotra.translate.voice.app.activities.CameraActivity;
import com.dravotra.translate.voice.app.activities.CameraMenuActivity;
import com.dravotra.translate.voice.app.activities.ObjectDetectorActivity;
import com.dravotra.translate.voice.app.activities.TranslationActivity;
import java.io.File;
import java.io.FileOutputStream;
import app.dictionary.AppUtils;
import app.dictionary.DictionaryHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import standin.TranslationServer;
import utils.AppHelper;

/** The camera menu, the camera screen's text recognition and the object detector. */
@RunWith(RobolectricTestRunner.class)
public class CameraScreensTest {
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Writes the bitmap as a lossless PNG (the quality of 100 has no effect for PNG) to a temp
     * file that is deleted when the JVM exits. The file Uri is handed to screens as if it had been
     * picked.
     */
    static Uri png(Bitmap bitmap) throws Exception {
        File file = File.createTempFile("picture", ".png");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void cameraMenuOpensCameraOrGalleryAndTranslatesTheResult() {
        CameraMenuActivity menu = Robolectric.buildActivity(CameraMenuActivity.class, new Intent(app, CameraMenuActivity.class)).setup().get();
        assertTrue(AppRun.texts(menu).contains("Camera Translator"));

        // The gallery path opens CameraActivity for a result with fromGallery=true, and no camera
        // permission is asked first.
        menu.getBinding().galleryCard.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent camera = shadowOf(menu).getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        assertTrue(camera.getBooleanExtra("fromGallery", false));
        // The result intent carries only the OkTranslateImage flag, so the recognised text is
        // seeded in DictionaryHelper.lastQuery. The menu passes it on through
        // AppHelper.pendingText.
        DictionaryHelper.lastQuery = "HELLO WORLD";
        shadowOf(menu).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("OkTranslateImage", true));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TranslationActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        assertEquals("HELLO WORLD", AppHelper.pendingText);

        menu.getBinding().cameraCard.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Without the permission, the camera tap requests CAMERA first, and a denial ends in the
        // permission_denied_camera toast.
        ShadowActivity.PermissionsRequest asked = shadowOf(menu).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        menu.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(menu.getString(R.string.permission_denied_camera), ShadowToast.getTextOfLatestToast());

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        menu.getBinding().cameraCard.performClick();
        // With the permission granted, the camera start arrives asynchronously, so it is awaited
        // rather than read after one idle.
        AppRun.await(() -> shadowOf(menu).peekNextStartedActivityForResult() != null);
        camera = shadowOf(menu).getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        assertFalse(camera.getBooleanExtra("fromGallery", true));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cameraScreenRecognisesThePickedPictureAndReturnsIt() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Intent start = new Intent(app, CameraActivity.class).putExtra("fromGallery", true);
        CameraActivity screen = Robolectric.buildActivity(CameraActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // This is 1000x300 white with 120 px text on baseline 190. The glyph tops sit near y=70,
        // so the words fit well inside the picture.
        Bitmap picture = Bitmap.createBitmap(1000, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(120);
        new Canvas(picture).drawText("HELLO WORLD", 40, 190, paint);
        Uri uri = png(picture);
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(uri));
        shadowOf(Looper.getMainLooper()).idle();
        // The crop has to be confirmed before the screen recognises the text and finishes.
        FileAndCameraTest.crop(screen);
        AppRun.await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra("OkTranslateImage", false));
        // The comparison is made after trim, so whitespace around the recognised text does not
        // matter.
        assertEquals("HELLO WORLD", DictionaryHelper.lastQuery.trim());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void objectDetectorLabelsThePictureAndTranslatesTheLabel() throws Exception {
        try (TranslationServer server = new TranslationServer()) {
            AppUtils.apiBaseUrl = server.baseUrl();
            AppRun.online();
            // SpinnerValueFrom/To hold indexes into the language list, looked up by name. commit()
            // writes them before the activity reads them during setup.
            app.getSharedPreferences(app.getPackageName(), 0).edit()
                    .putInt("SpinnerValueFrom", TranslateTextTest.index("English"))
                    .putInt("SpinnerValueTo", TranslateTextTest.index("Spanish")).commit();
            Bitmap blue = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
            // A single solid blue picture is expected to be labelled "Blue", which the server
            // translates to "Azul".
            blue.eraseColor(Color.rgb(30, 60, 220));
            Intent start = new Intent(app, ObjectDetectorActivity.class).putExtra("image_uri", png(blue).toString());
            ObjectDetectorActivity screen = Robolectric.buildActivity(ObjectDetectorActivity.class, start).setup().get();
            // The wait is on the translation, the last thing filled in. The label is already set
            // by then.
            AppRun.await(() -> screen.binding.translationView.getText().length() > 0);
            assertEquals("Blue", screen.binding.labelView.getText().toString());
            assertEquals("Azul", screen.binding.translationView.getText().toString());
        }
    }
}
