package translate.ui;

import android.view.View;

import app.dictionary.DictionaryHelper;

/**
 * Tap on the File tab's drop area: opens the system document picker for the supported types
 * (PDF, DOCX, DOC, TXT); the picked document comes back to CropFragment's launcher.
 */
public final class DocumentPickListener implements View.OnClickListener {
    public final CropFragment fragment;

    public DocumentPickListener(CropFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            // The launcher takes the MIME type array as its input, so the picker offers only files
            // of those types.
            fragment.cropLauncher.launch(DictionaryHelper.documentMimeTypes);
        } catch (Exception ignored) {
            // No document picker on the device: nothing opens.
        }
    }
}
