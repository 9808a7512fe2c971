/*
 * Reads the full text of a .docx file at a path using Apache POI. try-with-resources closes the
 * extractor, the document and the stream in reverse order, even when parsing throws. Every
 * exception goes on to the caller.
 */
package docs;

import java.io.FileInputStream;
import java.io.InputStream;

import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;

/**
 * Plain text of a Word .docx file (Apache POI).
 */
public final class DocxReader {
    private DocxReader() {
    }

    public static String extractText(String path) throws Exception {
        try (InputStream in = new FileInputStream(path);
             XWPFDocument document = new XWPFDocument(in);
             XWPFWordExtractor extractor = new XWPFWordExtractor(document)) {
            return extractor.getText();
        }
    }
}
