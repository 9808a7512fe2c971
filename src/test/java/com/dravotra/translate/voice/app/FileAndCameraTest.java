package com.dravotra.translate.voice.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import androidx.fragment.app.Fragment;
import com.canhub.cropper.CropImage;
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
import translate.ui.CameraFragment;
import translate.ui.CropFragment;
import translate.ui.TranslateFragment;

/** File tab (PDF, DOCX, DOC (legacy.doc, saved by LibreOffice as Word 97), TXT picked -> translate input) and Camera tab (gallery, crop -> OCR -> translate input). */
@RunWith(RobolectricTestRunner.class)
public class FileAndCameraTest {

    static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    static String input(MainActivity main) {
        return ((TranslateFragment) shown(main)).getBinding().editTextId.getText().toString();
    }

    /** Opens the File tab, taps the drop area and answers the document picker with the uri. */
    static void pick(MainActivity main, Uri uri) {
        main.getBinding().bottomBar.navItems.get(3).performClick();
        AppRun.await(() -> shown(main) instanceof CropFragment);
        ((CropFragment) shown(main)).getBinding().dottedView.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent asked = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, asked.getAction());
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(uri));
    }

    static File temp(String suffix) throws Exception {
        File file = File.createTempFile("doc", suffix);
        file.deleteOnExit();
        return file;
    }

    @Test
    public void pdfDocxDocAndTxtGoToTranslateInput() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        File pdf = temp(".pdf");
        Document document = new Document();
        PdfWriter.getInstance(document, new FileOutputStream(pdf));
        document.open();
        document.add(new Paragraph("The first page speaks."));
        document.newPage();
        document.add(new Paragraph("The second page answers."));
        document.close();
        pick(main, Uri.fromFile(pdf));
        AppRun.await(() -> shown(main) instanceof TranslateFragment && input(main).length() > 0);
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
        try (java.io.InputStream in = FileAndCameraTest.class.getResourceAsStream("/legacy.doc")) {
            Files.copy(in, doc.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
        pick(main, Uri.fromFile(doc));
        AppRun.await(() -> shown(main) instanceof TranslateFragment && input(main).length() > 0);
        assertEquals("A sentence from an old Word file.", input(main).trim());

        File txt = temp(".txt");
        Files.writeString(txt.toPath(), "Plain text line one.\r\nLine two.");
        pick(main, Uri.fromFile(txt));
        AppRun.await(() -> shown(main) instanceof TranslateFragment && input(main).length() > 0);
        assertEquals("Plain text line one.\nLine two.\n", input(main));
    }

    @Test
    public void emptyOrUnsupportedFileShowsMessageAndLeavesInput() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (String suffix : new String[]{".txt", ".png"}) {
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
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().bottomBar.navItems.get(2).performClick();
        AppRun.await(() -> shown(main) instanceof CameraFragment && ((CameraFragment) shown(main)).controlsBinding != null);
        CameraFragment camera = (CameraFragment) shown(main);
        Bitmap bitmap = Bitmap.createBitmap(1000, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(120);
        canvas.drawText(text, 40, 190, paint);
        File png = temp(".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri uri = Uri.fromFile(png);

        camera.controlsBinding.galleryButton.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent gallery = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(uri));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent crop = shadowOf(main).getNextStartedActivityForResult().intent;
        CropImage.ActivityResult cropped = new CropImage.ActivityResult(uri, uri, null, new float[8], new Rect(0, 0, 1000, 300), 0, new Rect(0, 0, 1000, 300), 1);
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, cropped));
        return main;
    }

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
        MainActivity main = cropOnCameraTab("");
        AppRun.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(main.getString(R.string.txttt), ShadowToast.getTextOfLatestToast());
        assertTrue(shown(main) instanceof CameraFragment);
    }
}
