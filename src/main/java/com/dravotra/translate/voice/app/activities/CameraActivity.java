/*
 * Runs the camera fragment on its own screen and returns a result to its caller when text is
 * recognised. onCreate inflates and checks the layout, reads the fromGallery and objectDetector
 * extras, and sets up the header buttons. It then installs a CameraFragment that receives the same
 * two flags as arguments. When the screen is opened for the gallery, onPostCreate starts the
 * picker, and onPickerResult hands a picked picture to the fragment's crop. onActivityResult
 * watches the static DictionaryHelper.lastQuery around the fragment's own handling to decide
 * whether to call finishWithResult. The constructor registers the context-available listener and
 * the picker launcher.
 */
package com.dravotra.translate.voice.app.activities;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentManager;

import ads.InterstitialManager;

import base.AdsHelper;

import bindings.CameraBinding;

import callbacks.CameraCallbacks;

import contracts.ResultContract;

import coroutines.AppScope;

import app.dictionary.DictionaryHelper;

import databinding.HeaderBinding;

import app.di.ActivityComponent;
import app.di.SingletonComponent;

import extensions.ViewExtensions;

import translate.ui.CameraFragment;

import helpers.AppPreferences;
import app.dictionary.ConnectivityHelper;
import helpers.LanguageHelper;
import helpers.TranslatorHelper;

import injection.InjectOnContextListener;

import result.ResultLauncher;

import views.ViewFinder;

import repository.TranslationRepository;

import results.ResultCallback;

import screens.CameraActivityBase;
import screens.CameraActivityInjector;
import screens.CameraClickListener;

import services.ServiceManager;

import storage.AppDatabase;

import tracking.EventTracker;
import tracking.SessionTracker;

import workers.TaskScheduler;

public final class CameraActivity extends CameraActivityBase implements CameraCallbacks {
    /**
     * Set from the "fromGallery" extra in onCreate and forced to true when the picker returns a
     * picture; finishWithResult sends it back under the same key.
     */
    public boolean fromGallery;
    /**
     * Read from the extra of the same name and only forwarded into the fragment's arguments.
     */
    public boolean objectDetector;
    /**
     * Null until onCreate has found both the fragment container and the header view.
     */
    public CameraBinding binding;
    public static final int DEFAULT_MODE = 0;
    /**
     * Set before the providers are read, so any later call to inject returns at once.
     */
    public boolean injected = false;
    public final ResultLauncher pickerLauncher;

    public CameraActivity() {
        addOnContextAvailableListener(new InjectOnContextListener(this,5));
        // registerForActivityResult must run before the activity is started, so the launcher is
        // registered in the constructor and not later; onPostCreate launches it with
        // galleryIntent.
        this.pickerLauncher = (ResultLauncher) registerForActivityResult(new ResultContract(6), new ResultCallback(this,17));
    }

    @Override
    public final void onBackAction() {
        // finish() without setResult leaves the caller with the default cancelled result, so
        // backing out never reports an image.
        finish();
    }

    // Field injection from the singleton component, done once
    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            SingletonComponent component = ((ActivityComponent) (CameraActivityInjector) generatedComponent()).singletonComponent;
            eventTracker = (EventTracker) component.eventTrackerProvider.get();
            appScope = (AppScope) component.appScopeProvider.get();
            interstitialManager = (InterstitialManager) component.interstitialManagerProvider.get();
            translatorHelper = (TranslatorHelper) component.translatorHelperProvider.get();
            appDatabase = (AppDatabase) component.appDatabaseProvider.get();
            TranslationRepository repository = (TranslationRepository) component.translationRepositoryProvider.get();
            appPreferences = (AppPreferences) component.appPreferencesProvider.get();
            connectivityHelper = (ConnectivityHelper) component.connectivityHelperProvider.get();
            languageHelper = (LanguageHelper) component.languageHelperProvider.get();
            sessionTracker = (SessionTracker) component.sessionTrackerProvider.get();
            taskScheduler = (TaskScheduler) component.taskSchedulerProvider.get();
            serviceManager = (ServiceManager) component.serviceManagerProvider.get();
            adsHelper = (AdsHelper) component.adsHelperProvider.get();
        }
    }

    /**
     * setResult(-1) is RESULT_OK; the caller gets OkTranslateImage=true plus the current
     * fromGallery flag, and then the screen closes.
     */
    public final void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("OkTranslateImage",true);
        intent.putExtra("fromGallery", this.fromGallery);
        setResult(-1,intent);
        finish();
    }

    /** The picker the header's action button opens: any picture from the gallery. */
    public static Intent galleryIntent() {
        return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
    }

    /**
     * Opened for the gallery ("fromGallery"), the screen asks for the picture at once; the camera
     * stays behind it for another try.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // A null bundle means a fresh start, so after a recreation such as a rotation the picker
        // is not opened a second time.
        if (savedInstanceState == null && this.fromGallery) {
            this.pickerLauncher.launch(galleryIntent());
        }
    }

    /**
     * Result of pickerLauncher: the picked picture goes to the camera fragment's crop and text
     * recognition, as a picture from its own gallery button does.
     */
    public final void onPickerResult(ActivityResult result) {
        Intent data = result.getData();
        Uri uri = data != null ? data.getData() : null;
        // -1 is RESULT_OK; a cancelled picker or a result without a URI leaves the screen
        // unchanged.
        if (result.getResultCode() != -1 || uri == null) {
            return;
        }
        // Set before the crop starts, so a picture picked here is reported as coming from the
        // gallery even when the screen was opened for the camera.
        this.fromGallery = true;
        // The fragment is looked up by the same container ID it was placed into in onCreate; if
        // none is found, the picked picture is silently dropped.
        CameraFragment fragment = (CameraFragment) getSupportFragmentManager().findFragmentById(2131362266);
        if (fragment != null) {
            fragment.launchCrop(uri);
        }
    }

    /**
     * The camera fragment's crop result comes back through here. The fragment hands the
     * recognised text on through DictionaryHelper.lastQuery (and then asks MainActivity, its host
     * in the main version, to switch tabs); hosted here, the screen returns to its caller with it.
     * Without text the fragment shows its message and the screen stays.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // lastQuery is cleared before delegating, so a non-empty value afterwards can only have
        // been set while this result was handled. Example: previous is "hello", the fragment sets
        // nothing, lastQuery stays "", and "hello" is restored.
        String previous = DictionaryHelper.lastQuery;
        DictionaryHelper.lastQuery = "";
        super.onActivityResult(requestCode, resultCode, data);
        // A non-empty query finishes with RESULT_OK; otherwise the earlier value is put back so
        // other readers of the static field see no change.
        if (!TextUtils.isEmpty(DictionaryHelper.lastQuery)) {
            finishWithResult();
        } else {
            DictionaryHelper.lastQuery = previous;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The status bar colour follows the dark-mode preference and is chosen from two fixed hex
        // colours on every creation.
        int color = getAppPreferences().isDarkMode() ? Color.parseColor("#161616") : Color.parseColor("#E9F0F8");
        getWindow().setStatusBarColor(color);

        // Inflated with no parent, so the root's layout params take effect only once
        // setContentView attaches it.
        View inflate = getLayoutInflater().inflate(2131558430, null, false);
        // i holds the ID named in the error. It starts at the fragment container and becomes the
        // header's ID once the container has been found.
        int i = 2131362266;
        if (ViewFinder.findChildView(2131362266, inflate) != null) {
            View headerView = ViewFinder.findChildView(2131363148, inflate);
            if (headerView != null) {
                HeaderBinding bindHeader = HeaderBinding.bind(headerView);
                ConstraintLayout root = (ConstraintLayout) inflate;
                this.binding = new CameraBinding(root, bindHeader);
                setContentView(root);

                // With no extras, both flags keep their default of false.
                Bundle extras = getIntent().getExtras();
                if (extras != null) {
                   this.fromGallery = extras.getBoolean("fromGallery",false);
                    this.objectDetector = extras.getBoolean("objectDetector",false);
                }

                HeaderBinding headerViewBinding = (HeaderBinding) this.binding.header;
                // The back button gets listener number 0, the action button 1 and the premium
                // button 2.
                headerViewBinding.backButton.setOnClickListener(new CameraClickListener(this,0));

                String stringExtra = getString(2131951716);
                headerViewBinding.titleText.setText(stringExtra);

                View imageView = headerViewBinding.actionButton;
                ViewExtensions.show(imageView);

                View imageView2 = headerViewBinding.premiumButton;
                imageView2.setVisibility(View.VISIBLE);

                imageView.setOnClickListener(new CameraClickListener(this,1));
                imageView2.setOnClickListener(new CameraClickListener(this,2));

                HeaderBinding premiumBinding = (HeaderBinding) this.binding.header;
                // Premium users have the premium button hidden again, so the VISIBLE set just
                // above only lasts for non-premium users.
                if (getAppPreferences().isPremium()) {
                    premiumBinding.premiumButton.setVisibility(View.GONE);
                } else {
                    premiumBinding.premiumButton.setVisibility(View.VISIBLE);
                }

                Bundle intent = new Bundle();
                intent.putBoolean("fromGallery", this.fromGallery);
                intent.putBoolean("objectDetector", this.objectDetector);

                CameraFragment vTransCameraFragment = new CameraFragment();
                vTransCameraFragment.setArguments(intent);

                FragmentManager createFragmentContainerView = getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = createFragmentContainerView.beginTransaction();

                int id = 2131362266;
                transaction.replace(id, vTransCameraFragment);
                // commit runs the transaction asynchronously, so the fragment is not yet attached
                // when onCreate returns.
                transaction.commit();
                return;
            }
            i = 2131363148;
        }
        // getResourceName turns the failing ID into its resource name for the message; throwing
        // stops creation instead of running with a partial layout.
        String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
        throw new NullPointerException(concat);
    }
}
