/*
 * Feeds documents and pictures to MainActivity through its File and Camera tabs, then checks the
 * text that ends up in TranslateFragment's input. pick opens bottom-bar item 3, taps the drop area
 * and answers the ACTION_OPEN_DOCUMENT request with a file uri. cropOnCameraTab opens item 2,
 * draws text into a PNG and answers the gallery request, then crop runs the real CropImageActivity
 * and hands its result back. The PDF and DOCX files are built at run time with iText and Apache
 * POI, and the DOC file is copied from the legacy.doc resource. The failure cases expect the txttt
 * toast, with the current tab still showing.
 */
package com.dravotra.translate.voice.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import com.canhub.cropper.BitmapUtils;
import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;
import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import translate.ui.CameraFragment;
import translate.ui.CropFragment;
import translate.ui.TranslateFragment;

/** File tab (PDF, DOCX, DOC (legacy.doc, saved by LibreOffice as Word 97), TXT picked -> translate input) and Camera tab (gallery, the cropper's Crop -> OCR -> translate input). */
@RunWith(RobolectricTestRunner.class)
public class FileAndCameraTest {

    /**
     * Returns the fragment now held in fragmentContainer, which tells the tests which tab is
     * showing.
     */
    static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    static String input(MainActivity main) {
        // Casts to TranslateFragment, so callers must wait until the Translate tab is showing or
        // the cast throws ClassCastException.
        return ((TranslateFragment) shown(main)).getBinding().editTextId.getText().toString();
    }

    /** Opens the File tab, taps the drop area and answers the document picker with the uri. */
    static void pick(MainActivity main, Uri uri) {
        main.getBinding().bottomBar.navItems.get(3).performClick();
        // Bottom-bar item 3 shows CropFragment, whose dottedView is the drop area that the next
        // line taps.
        AppRun.await(() -> shown(main) instanceof CropFragment);
        ((CropFragment) shown(main)).getBinding().dottedView.performClick();
        // Idles the main looper so the launch from the click reaches the shadow before the request
        // is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent asked = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, asked.getAction());
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(uri));
    }

    static File temp(String suffix) throws Exception {
        File file = File.createTempFile("doc", suffix);
        // deleteOnExit deletes the file when the JVM exits, not at the end of each test.
        file.deleteOnExit();
        return file;
    }

    @Test
    public void pdfDocxDocAndTxtGoToTranslateInput() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        File pdf = temp(".pdf");
        Document document = new Document();
        // PdfWriter binds the document to the file. open must come before any add, and close
        // writes out the finished PDF.
        PdfWriter.getInstance(document, new FileOutputStream(pdf));
        document.open();
        document.add(new Paragraph("The first page speaks."));
        document.newPage();
        document.add(new Paragraph("The second page answers."));
        document.close();
        pick(main, Uri.fromFile(pdf));
        AppRun.await(() -> shown(main) instanceof TranslateFragment && input(main).length() > 0);
        // Two pages of one paragraph each are expected as two lines, each ending in a newline, and
        // the comparison is exact, with no trim.
        assertEquals("The first page speaks.\nThe second page answers.\n", input(main));

        File docx = temp(".docx");
        try (XWPFDocument word = new XWPFDocument(); FileOutputStream out = new FileOutputStream(docx)) {
            word.createParagraph().createRun().setText("A sentence from Word.");
            word.write(out);
        }
        pick(main, Uri.fromFile(docx));
        AppRun.await(() -> shown(main) instanceof TranslateFragment && input(main).length() > 0);
        assertEquals("A sentence from Word.", input(main).trim());

        File doc = temp(".doc");
        // REPLACE_EXISTING is needed because createTempFile has already created the target file.
        // If legacy.doc is missing from the test resources, getResourceAsStream returns null and
        // the copy throws.
        try (java.io.InputStream in = FileAndCameraTest.class.getResourceAsStream("/legacy.doc")) {
            Files.copy(in, doc.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
        pick(main, Uri.fromFile(doc));
        AppRun.await(() -> shown(main) instanceof TranslateFragment && input(main).length() > 0);
        assertEquals("A sentence from an old Word file.", input(main).trim());

        File txt = temp(".txt");
        // The expected value shows the CRLF line break turned into "\n" and a newline added after
        // the last line.
        Files.writeString(txt.toPath(), "Plain text line one.\r\nLine two.");
        pick(main, Uri.fromFile(txt));
        AppRun.await(() -> shown(main) instanceof TranslateFragment && input(main).length() > 0);
        assertEquals("Plain text line one.\nLine two.\n", input(main));
    }

    @Test
    public void emptyOrUnsupportedFileShowsMessageAndLeavesInput() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tries an empty .txt and a three-byte .png that is not a valid image. Both must leave
        // CropFragment showing.
        for (String suffix : new String[]{".txt", ".png"}) {
            // Resetting makes the wait see only a toast from this round of the loop.
            ShadowToast.reset();
            File file = temp(suffix);
            Files.write(file.toPath(), suffix.equals(".png") ? new byte[]{1, 2, 3} : new byte[0]);
            pick(main, Uri.fromFile(file));
            AppRun.await(() -> ShadowToast.getLatestToast() != null);
            assertEquals(main.getString(R.string.txttt), ShadowToast.getTextOfLatestToast());
            assertTrue(shown(main) instanceof CropFragment);
        }
    }

    /** Camera tab: gallery button, picked picture, crop accepted; returns the main screen. */
    static MainActivity cropOnCameraTab(String text) throws Exception {
        // The CAMERA permission is granted before MainActivity is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().bottomBar.navItems.get(2).performClick();
        AppRun.await(() -> shown(main) instanceof CameraFragment && ((CameraFragment) shown(main)).controlsBinding != null);
        CameraFragment camera = (CameraFragment) shown(main);
        AppRun.await(() -> camera.cameraProvider != null);
        assertNotNull(camera.cameraProvider); // CameraX is configured (the host has no camera to bind)
        // A 1000 by 300 white bitmap gets black 120-px text drawn with its baseline at y 190,
        // which leaves room for the ascent above the line. With empty text the picture stays plain
        // white.
        Bitmap bitmap = Bitmap.createBitmap(1000, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(120);
        canvas.drawText(text, 40, 190, paint);
        File png = temp(".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri uri = Uri.fromFile(png);

        camera.controlsBinding.galleryButton.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent gallery = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(uri));
        // Idles the main looper after the gallery result so the app's launch of the cropper is
        // recorded before crop reads it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        crop(main);
        return main;
    }

    /** Opens the real cropper from the intent the app launched, taps its Crop and hands its result back to the app. */
    static void crop(Activity app) {
        Intent crop = shadowOf(app).getNextStartedActivityForResult().intent;
        // The host has no EGL to ask for the GPU's largest texture; the cropper's own fallback when asking fails
        ReflectionHelpers.setStaticField(BitmapUtils.class, "mMaxTextureSize", 2048);
        // Each test has new app folders; the file provider keeps the folders of the test that first used it
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        // setup runs create, start and resume, so the cropper begins loading the image named in
        // the intent the app sent.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        CropImageView view = cropper.findViewById(com.canhub.cropper.R.id.cropImageView);
        // getWholeImageRect stays null until the image is in the view, so Crop is tapped only
        // after the image has loaded.
        AppRun.await(() -> view.getWholeImageRect() != null);
        cropper.findViewById(com.canhub.cropper.R.id.crop_image_menu_crop).performClick();
        AppRun.await(cropper::isFinishing);
        // The test built the cropper itself, so its result code and intent are passed back to the
        // app by hand, against the original request.
        shadowOf(app).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    /**
     * NATIVE graphics mode makes the Canvas draw real pixels for the text recognizer to read.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cameraCropTextGoesToTranslateInput() throws Exception {
        MainActivity main = cropOnCameraTab("HELLO WORLD");
        AppRun.await(() -> shown(main) instanceof TranslateFragment && input(main).length() > 0);
        assertEquals("HELLO WORLD", input(main).trim());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cameraCropWithoutTextShowsMessage() throws Exception {
        // Empty text gives a plain white image, so the test expects the txttt toast and the Camera
        // tab still showing.
        MainActivity main = cropOnCameraTab("");
        AppRun.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(main.getString(R.string.txttt), ShadowToast.getTextOfLatestToast());
        assertTrue(shown(main) instanceof CameraFragment);
    }
}
