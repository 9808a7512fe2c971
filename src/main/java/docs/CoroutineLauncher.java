package docs;

import java.io.FileInputStream;
import java.io.InputStream;

import org.apache.poi.hwpf.extractor.WordExtractor;

/**
 * Reader of legacy Word .doc files (Apache POI HWPF), under the name the file task uses.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** Plain text of the .doc file at path. */
    public static String extractDocText(String path) throws Exception {
        // The extractor closes first, then the stream, even when reading fails. Any read or format
        // error reaches the caller.
        try (InputStream in = new FileInputStream(path);
             WordExtractor extractor = new WordExtractor(in)) {
            return extractor.getText();
        }
    }
}
