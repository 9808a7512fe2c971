/*
 * Reads the text of a user-picked document in the background and hands it to the crop screen. The
 * constructor shows a progress dialog. doInBackground then copies the content behind the first Uri
 * into a temp file named after the detected extension, and picks an extractor from that file's
 * suffix: .doc, .docx, .pdf or .txt. onPostExecute closes the dialog. Empty text produces a toast.
 * Any other text is stored in DictionaryHelper.lastQuery, and the main activity's bottom bar
 * switches to item 0. The callback must be set before the task finishes, or the result is dropped.
 */
package fc;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.net.Uri;
import android.text.TextUtils;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.dravotra.translate.voice.app.MainActivity;
import com.dravotra.translate.voice.app.R;

import app.listeners.ParamChecks;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;

import strings.StringUtils;

import app.dictionary.AppUtils;
import app.dictionary.DictionaryHelper;

import app.coroutine.BackgroundTask;

import translate.ui.CropFragment;
import translate.ui.FragmentHolder;

import docs.CoroutineLauncher;
import docs.DocxReader;

import navigation.FragmentListener;

public final class TextExtractTask extends BackgroundTask {

    /**
     * Supplies the CropFragment that receives the result. While this is null, onPostExecute only
     * closes the dialog.
     */
    public FragmentHolder callback;

    public final Activity activity;

    /**
     * Stays null if dialog creation fails in the constructor. onPostExecute's try block then
     * absorbs the failure from isShowing.
     */
    public ProgressDialog progressDialog;

    public TextExtractTask(Activity activity) {
        this.activity = activity;
        // Any failure while building or showing the dialog is ignored, so the task still runs
        // without a visible progress indicator.
        try {
            progressDialog = new ProgressDialog(activity, R.style.MyAlertDialogStyle);
            progressDialog.setMessage(activity.getString(R.string.file_read));
            progressDialog.show();
        } catch (Exception e) {
        }
    }

    // Maps a MIME type to the matching file extension, or "" when it is not supported.
    public static String extensionForMimeType(String type) {
        // type must be non-null. The caller passes ContentResolver.getType, which can return null
        // for unknown content.
        ParamChecks.checkNotNull(type);
        // Matching uses substrings, checked in the order pdf, docx, doc, txt. For example,
        // "application/msword" fails the first two tests and contains "msword", so it maps to
        // ".doc".
        if (!StringUtils.contains(type, "pdf") && !StringUtils.contains(type, "application/pdf")) {
            // The Word OOXML MIME type must be tested here, before the doc branch, because
            // "officedocument" contains "doc" and would otherwise map to ".doc".
            if (!StringUtils.contains(type, "docx") && !StringUtils.contains(type, "vnd.openxmlformats-officedocument.wordprocessingml.document")
                    && !StringUtils.contains(type, "application/vnd.openxmlformats-officedocument.wordprocessingml.document")) {
                if (!StringUtils.contains(type, "doc") && !StringUtils.contains(type, "msword") && !StringUtils.contains(type, "application/msword")) {
                    if (!StringUtils.contains(type, "txt") && !StringUtils.contains(type, "text/plain")) {
                        return "";
                    }
                    return ".txt";
                }
                return ".doc";
            }
            return ".docx";
        }
        return ".pdf";
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // Only the first Uri is used. A null first element skips all work and returns "".
        Uri[] uriArr = (Uri[]) params;
        ParamChecks.checkParameterNotNull(uriArr, "params");
        // Starts as "" so that a failure, an unknown suffix or a thrown error all yield empty
        // text, which onPostExecute reports as unreadable.
        String str = "";
        try {
            Uri uri = uriArr[0];
            if (uri != null) {
                // The extractors take file paths, so the content is first copied to a local file.
                // A null or empty path means the copy failed.
                String filePath = copyUriToTempFile(uri);
                if (filePath != null && !ParamChecks.areEqual(filePath, "")) {
                    Locale locale = Locale.getDefault();
                    ParamChecks.checkExpressionNotNull(locale, "getDefault(...)");
                    String lowerCase = filePath.toLowerCase(locale);
                    ParamChecks.checkExpressionNotNull(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                    // The branch is chosen by the temp file's suffix, which copyUriToTempFile set.
                    // ".../temp.docx" does not end with ".doc", so it reaches the docx branch. A
                    // temp file with no suffix matches none of the branches and leaves "".
                    if (StringUtils.endsWith(lowerCase, ".doc", false)) {
                        str = CoroutineLauncher.extractDocText(filePath);
                    } else {
                        Locale locale2 = Locale.getDefault();
                        ParamChecks.checkExpressionNotNull(locale2, "getDefault(...)");
                        String lowerCase2 = filePath.toLowerCase(locale2);
                        ParamChecks.checkExpressionNotNull(lowerCase2, "this as java.lang.String).toLowerCase(locale)");
                        if (StringUtils.endsWith(lowerCase2, ".docx", false)) {
                            str = DocxReader.extractText(filePath);
                        } else {
                            Locale locale3 = Locale.getDefault();
                            ParamChecks.checkExpressionNotNull(locale3, "getDefault(...)");
                            String lowerCase3 = filePath.toLowerCase(locale3);
                            ParamChecks.checkExpressionNotNull(lowerCase3, "this as java.lang.String).toLowerCase(locale)");
                            if (StringUtils.endsWith(lowerCase3, ".pdf", false)) {
                                str = extractPdfText(filePath);
                            } else {
                                Locale locale4 = Locale.getDefault();
                                ParamChecks.checkExpressionNotNull(locale4, "getDefault(...)");
                                String lowerCase4 = filePath.toLowerCase(locale4);
                                ParamChecks.checkExpressionNotNull(lowerCase4, "this as java.lang.String).toLowerCase(locale)");
                                if (StringUtils.endsWith(lowerCase4, ".txt", false)) {
                                    str = readTextFile(filePath);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e2) {
        } catch (OutOfMemoryError e3) {
        }
        return str;
    }

    @Override
    public final void onPostExecute(Object result) {
        String str = (String) result;
        String str2;
        try {
            // The dialog is closed before the callback check, so it goes away even when no
            // receiver is attached.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception ignored) {
        }
        if (this.callback == null) {
            return;
        }
        // A null result is treated like empty text.
        str2 = str != null ? str : "";
        int i = CropFragment.INITIAL_MODE;
        CropFragment cropFragment = this.callback.fragment;
        cropFragment.getClass();
        try {
            // Empty text shows the R.string.txttt toast and returns without touching lastQuery or
            // the navigation.
            if (TextUtils.isEmpty(str2)) {
                List list = AppUtils.items;
                Activity hostActivity = cropFragment.requireActivity();
                String message = cropFragment.getString(R.string.txttt);
                ParamChecks.checkExpressionNotNull(message, "getString(...)");
                AppUtils.showToast(hostActivity, message);
                return;
            }
            // Extracted text is published through a static field rather than passed directly to
            // the fragment.
            DictionaryHelper.lastQuery = str2;
            FragmentListener callbackSave = cropFragment.listener;
            if (callbackSave != null) {
                // The listener is cast to MainActivity. A listener of another type throws
                // ClassCastException, which the catch below swallows after lastQuery has already
                // been set.
                MainActivity mainActivity = (MainActivity) callbackSave;
                // Clears the page selection with -1, then activates bottom bar item 0.
                mainActivity.getPageState().setSelected(-1);
                mainActivity.getBinding().bottomBar.setCurrentActiveItem(0);
            }
        } catch (Exception ignored) {

        } catch (OutOfMemoryError e2) {

        }
    }

    // Clears the external files dir, copies the document behind the uri into it and returns the copy's path.
    public final String copyUriToTempFile(Uri uri) {
        Activity context = this.activity;
        // Deletes every entry in the external files directory before copying, so earlier temp
        // files of other types do not linger. Subdirectories that still hold files cannot be
        // deleted this way and are left in place.
        File parentdir = new File(context.getExternalFilesDir(null) + "");
        if (parentdir.isDirectory()) {
            String[] children = parentdir.list();
            if (children != null) {
                for (String str : children) {
                    new File(parentdir, str).delete();
                }
            }
        }
        try {
            ContentResolver cursor = context.getContentResolver();
            if (cursor == null) {
                return null;
            }
            try {
                InputStream inputStream = cursor.openInputStream(uri);
                if (inputStream == null) {
                    return null;
                }
                String string = uri.toString();
                ParamChecks.checkExpressionNotNull(string, "toString(...)");
                // The extension is taken from the Uri string's suffix first. A content Uri such as
                // ".../document/42" has none of the four suffixes and falls back to the MIME type.
                String str3 = StringUtils.endsWith(string, ".pdf", false)
                        ? ".pdf"
                        : StringUtils.endsWith(string, ".docx", false)
                        ? ".docx"
                        : StringUtils.endsWith(string, ".doc", false)
                        ? ".doc"
                        : StringUtils.endsWith(string, ".txt", false)
                        ? ".txt"
                        : "";
                String extension = ParamChecks.areEqual(str3, "") ? extensionForMimeType(cursor.getType(uri)) : str3;

                // The file name is fixed as "temp" plus the extension, so each run replaces the
                // previous copy. A "" extension gives a file named just "temp".
                File file = new File(context.getExternalFilesDir(null), File.separator + "temp" + extension);
                if (file.exists()) {
                    file.delete();
                }
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                // Copies in 1024-byte chunks until read returns -1 at end of stream. A zero-length
                // read also ends the loop.
                byte[] bArr = new byte[1024];
                while (true) {
                    int i = inputStream.read(bArr);
                    if (i <= 0) {
                        break;
                    }
                    fileOutputStream.write(bArr, 0, i);
                }
                fileOutputStream.close();
                inputStream.close();
                // The returned absolute path keeps the chosen suffix, and doInBackground
                // dispatches on it.
                return file.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
                // Returning null here makes doInBackground skip extraction and return "".
                return null;
            }
        } catch (Exception ignored) {

        }
        return null;
    }

    /**
     * Pages are numbered from 1, so i is incremented before each fetch, covering pages 1 through
     * the page count. Each page is trimmed and followed by "\n". Three pages give "p1\np2\np3\n".
     * A failure partway through returns the pages read so far, and pdfReader is not closed in that
     * case.
     */
    public final synchronized String extractPdfText(String pdfPath) {
        StringBuilder sb = new StringBuilder();
        try {
            PdfReader pdfReader = new PdfReader(pdfPath);
            int numberOfPages = pdfReader.getNumberOfPages();
            int i = 0;
            while (i < numberOfPages) {
                i++;
                String textFromPage = PdfTextExtractor.getTextFromPage(pdfReader, i);
                ParamChecks.checkExpressionNotNull(textFromPage, "getTextFromPage(...)");
                sb.append(StringUtils.trim(textFromPage).toString());
                sb.append("\n");
            }
            pdfReader.close();
        } catch (Exception ignored) {

        }
        String string = sb.toString();
        ParamChecks.checkExpressionNotNull(string, "toString(...)");
        return string;
    }

    /**
     * Reads with the platform default charset and rejoins lines with '\n', which normalizes
     * endings and adds a trailing newline. "a\r\nb" becomes "a\nb\n". An IOException returns
     * whatever was read before it.
     */
    public final synchronized String readTextFile(String filePath) {
        StringBuilder sb = new StringBuilder();
        try {
            BufferedReader bufferedReader = new BufferedReader(new FileReader(filePath));
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                sb.append(line).append('\n');
            }
            bufferedReader.close();
        } catch (IOException ignored) {

        }
        String string = sb.toString();
        ParamChecks.checkExpressionNotNull(string, "toString(...)");
        return string;
    }
}
