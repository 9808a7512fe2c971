/*
 * Opens the Uri from the launching intent or, when there is none, the system picker, and loads the
 * chosen image into the crop view; the picker's result goes to CropResultCallback kind 0. Image
 * loading and cropping both run asynchronously, with this screen as the listener for both. A load
 * error, a failed crop or no image sets RESULT_CANCELED. A crop started from the menu that
 * succeeds sets RESULT_OK with the cropped Uri. Both paths end with finish().
 */
package com.dravotra.translate.voice.app.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.canhub.cropper.CropImageView;

import app.listeners.ActivityInjectBase;
import app.listeners.CropResultCallback;

import databinding.CropImageBinding;

/**
 * The app's crop screen around CanHub's CropImageView: it crops the image given as the intent's
 * data (or one picked from the gallery) and returns the cropped image's Uri as the result data.
 */
public final class MyCropImageActivity extends ActivityInjectBase implements CropImageView.OnSetImageUriCompleteListener, CropImageView.OnCropImageCompleteListener {
    public static final int REQUEST_CODE = 203;
    /**
     * Item id of the single Crop menu entry, matched again in onOptionsItemSelected.
     */
    private static final int MENU_CROP = 1;

    public CropImageBinding binding;

    /**
     * Where a camera capture is written; CropResultCallback kind 1 crops it when the capture
     * succeeded.
     */
    public Uri photoUri;

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started; launching it later from onCreate is then allowed.
     */
    public final ActivityResultLauncher<String> pickImage =
            registerForActivityResult(new ActivityResultContracts.GetContent(), new CropResultCallback(this, 0));

    public MyCropImageActivity() {
        super(0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(this.binding.root);
        CropImageView cropImageView = this.binding.cropImageView;
        cropImageView.setOnSetImageUriCompleteListener(this);
        cropImageView.setOnCropImageCompleteListener(this);
        // Runs only on a fresh start, so a recreated screen neither reloads the intent's image nor
        // opens the picker a second time.
        if (savedInstanceState == null) {
            Uri source = getIntent().getData();
            if (source != null) {
                handleImageUri(source);
            } else {
                this.pickImage.launch("image/*");
            }
        }
    }

    /**
     * No image (picker cancelled, capture failed) closes the screen without a result.
     */
    public final void handleImageUri(Uri uri) {
        if (uri == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        this.binding.cropImageView.setImageUriAsync(uri);
    }

    @Override
    public final void onSetImageUriComplete(CropImageView view, Uri uri, Exception error) {
        // A successful load needs nothing here; the image stays in the view until the user taps
        // Crop.
        if (error != null) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_CROP, Menu.NONE, "Crop").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_CROP) {
            // Asks for a JPEG at quality 90 with no resize requested (width and height 0,
            // RequestSizeOptions.NONE); the outcome arrives later in onCropImageComplete.
            this.binding.cropImageView.croppedImageAsync(Bitmap.CompressFormat.JPEG, 90, 0, 0, CropImageView.RequestSizeOptions.NONE, null);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
        if (result.isSuccessful()) {
            // The caller gets the cropped image's Uri through getData() of the result Intent.
            setResult(RESULT_OK, new Intent().setData(result.getUriContent()));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    @Override
    public final void initViews() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
