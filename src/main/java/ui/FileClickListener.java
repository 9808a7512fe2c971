/*
 * Handles the three buttons of the file translator screen, chosen by kind. Kind 0 launches the
 * activity's resultLauncher with a wildcard type. Kind 1 writes the view model's current
 * translation to a new UTF-8 text file. Any other kind hands the translation to a share chooser.
 * Kinds 1 and 2 read the same FileViewModel state and stop with a toast when the translation is
 * empty, so nothing is written or shared before a translation exists.
 */
package ui;

import android.content.Intent;
import android.view.View;

import com.dravotra.translate.voice.app.R;
import com.dravotra.translate.voice.app.activities.FileActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import app.dictionary.AppUtils;
import viewmodels.FileViewModel;

/**
 * Buttons of the file translator screen (an R8-merged lambda): 0 opens the document picker, 1
 * creates a text file holding the translation, 2 shares the translation.
 */
public final class FileClickListener implements View.OnClickListener {
    public final FileActivity activity;
    /**
     * Button selector: 0 picks a file, 1 saves, and any other value falls to the share branch.
     */
    public final int kind;

    public FileClickListener(FileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        FileActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                // Any type: the extraction decides by suffix or MIME type (txt, pdf, doc, docx)
                activity.resultLauncher.launch("*/*");
                return;
            case 1: {
                // Read at click time, so the saved text is whatever translation the state holds at
                // that moment.
                String translation = ((FileViewModel) activity.viewModel.getValue()).getCurrent().translatedText;
                if (translation.isEmpty()) {
                    AppUtils.showToast(activity, activity.getString(R.string.file_nothing_to_save));
                    return;
                }
                // A subfolder, because the extraction clears the top of the external files dir
                File dir = activity.getExternalFilesDir("Translations");
                // getExternalFilesDir returns null when shared storage is unavailable, so internal
                // storage then gets a folder of the same name.
                if (dir == null) {
                    dir = new File(activity.getFilesDir(), "Translations");
                }
                // The result of mkdirs is not checked. If the folder is missing, opening the
                // stream below throws and the failure toast shows.
                dir.mkdirs();
                // The current milliseconds make each save a new file, so earlier saves are kept.
                File file = new File(dir, "Translation_" + System.currentTimeMillis() + ".txt");
                // try-with-resources closes the stream whether writing succeeds or fails. Any
                // exception, from opening or writing, ends in the failure toast.
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(translation.getBytes(StandardCharsets.UTF_8));
                    AppUtils.showToast(activity, activity.getString(R.string.file_saved, file.getAbsolutePath()));
                } catch (Exception e) {
                    AppUtils.showToast(activity, activity.getString(R.string.file_save_failed));
                }
                return;
            }
            default: {
                String translation = ((FileViewModel) activity.viewModel.getValue()).getCurrent().translatedText;
                if (translation.isEmpty()) {
                    AppUtils.showToast(activity, activity.getString(R.string.not_found_for_share));
                    return;
                }
                // ACTION_SEND carrying plain text; the chooser lets the user pick the receiving
                // app.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", translation);
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
            }
        }
    }
}
