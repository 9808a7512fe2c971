package com.dravotra.translate.voice.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import translate.ui.CropFragment;
import translate.ui.TranslateFragment;

/** File tab (PDF, DOCX, TXT picked -> translate input) and Camera tab (gallery, crop -> OCR -> translate input). */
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
    public void pdfDocxAndTxtGoToTranslateInput() throws Exception {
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
}
