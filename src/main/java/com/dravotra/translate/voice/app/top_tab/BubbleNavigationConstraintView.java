/*
 * Layout holding a list of BubbleToggleView items that switches the app's tabs. onClick maps the
 * clicked view id to an index, toggles the old and new items and stores the new index in
 * currentItem. Through the host listener it then shows the matching fragment in MainActivity and
 * sets shared flags for that tab. setCurrentActiveItem selects an item by calling its
 * performClick, and the saved instance state carries currentItem in a Bundle. The item list stays
 * null until it is filled in, so the setters only store their values until then.
 */
package com.dravotra.translate.voice.app.top_tab;

import colors.ColorResolver;
import androidx.core.app.ActivityCompat;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import core.AppConfig;
import core.HostNavigationListener;
import core.Styleables;

import app.dictionary.AppUtils;
import app.dictionary.DictionaryHelper;

import app.listeners.ParamChecks;

import com.dravotra.translate.voice.app.MainActivity;
import com.dravotra.translate.voice.app.R;

import animation.AnimationType;

import navigation.NavigationListener;

import java.util.ArrayList;

import app.tasks.TaskRunnable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import translate.ui.CameraFragment;
import translate.ui.ConversationFragment;
import translate.ui.CropFragment;
import translate.ui.TranslateFragment;

public final class BubbleNavigationConstraintView extends ConstraintLayout implements View.OnClickListener {
    public static final int ZERO_VALUE = 0;

    /**
     * Null until the items are filled in; onClick then throws, while setCurrentActiveItem and
     * setTypeface only store their argument.
     */
    public ArrayList<BubbleToggleView> navItems;
    /**
     * Holds a typeface passed to setTypeface before any items exist.
     */
    public Typeface typeface;
    public NavigationListener navigationListener;

    /**
     * Index of the active item, 0 by default; onClick uses it to index navItems, so it must stay
     * within the list.
     */
    public int currentItem;
    public SparseArray<Parcelable> savedStates;
    /**
     * Written as true by onSaveInstanceState and read back on restore.
     */
    public boolean loadPreviousState;
    /**
     * Replaced in the constructor by the styled attribute when its index is valid.
     */
    public AnimationType animationType = AnimationType.SPREAD;

    public int getCurrentActiveItemPosition() {
        return this.currentItem;
    }

    @Override
    public final void onClick(View selectedView) {
        // Stays null only when the view is null, in which case nothing happens.
        Integer targetIndex = null;

        if (selectedView != null) {
            int clickedId = selectedView.getId();
            ArrayList<BubbleToggleView> navItemsList = this.navItems;
            if (navItemsList == null) {
                ParamChecks.throwUninitializedPropertyAccessException("bubbleNavItems");
                throw null;
            }

            // Find the clicked item by ID, -1 when none matches
            int itemCount = navItemsList.size();
            // Example: with items whose ids are A, B and C, a click on C gives foundIndex 2; an
            // unknown id leaves -1 and leads to the warning below.
            int foundIndex = -1;
            for (int i = 0; i < itemCount; i++) {
                ArrayList<BubbleToggleView> navItemsList2 = this.navItems;
                if (navItemsList2 == null) {
                    ParamChecks.throwUninitializedPropertyAccessException("bubbleNavItems");
                    throw null;
                }
                if (clickedId == (navItemsList2.get(i)).getId()) {
                    foundIndex = i;
                    break;
                }
            }
            targetIndex = foundIndex;
        }

        if (targetIndex != null) {
            int position = targetIndex;
            if (position >= 0) { // Position is valid
                // Returning here leaves the active item untoggled and avoids reloading its
                // fragment.
                if (position == this.currentItem) {
                    // Clicked current item, do nothing
                    return;
                }

                ArrayList<BubbleToggleView> navItemsList = this.navItems;
                if (navItemsList == null) {
                    ParamChecks.throwUninitializedPropertyAccessException("bubbleNavItems");
                    throw null;
                }

                // Previously active item
                BubbleToggleView currentViewToDeactivate = navItemsList.get(this.currentItem);
                ParamChecks.checkNotNullExpressionValue(currentViewToDeactivate, "get(...)");

                // Clicked item
                BubbleToggleView clickedViewToActivate = navItemsList.get(position);
                ParamChecks.checkNotNullExpressionValue(clickedViewToActivate, "get(...)");

                currentViewToDeactivate.toggle();
                clickedViewToActivate.toggle();

                // Set before the listener block, which branches on the new index.
                this.currentItem = position;

                // Notify listener about navigation change with the clicked view
                NavigationListener listener = this.navigationListener;
                if (listener != null) {
                    // Any listener other than a HostNavigationListener fails this cast with
                    // ClassCastException.
                    HostNavigationListener navListener = (HostNavigationListener) listener;
                    MainActivity mainAct = navListener.activity;

                    // Each tab branch sets the shared language key, logs its tab event and updates
                    // statusLiveData, pendingCount and videoReady, where videoReady equals the tab
                    // index. It then shows the tab's fragment. Indices above 3 only toggle the
                    // items.
                    if (this.currentItem == 0) {
                        DictionaryHelper.logAnalyticsEvent(mainAct, "Translation_Tab");
                        AppUtils.selectedLanguageCode = "Main_L_Native";
                        mainAct.getInputController().handleClick(selectedView);
                        mainAct.showFragment(new TranslateFragment());
                        // setValue has to run on the main thread, which holds here because click
                        // handling runs there.
                        DictionaryHelper.statusLiveData.setValue(Boolean.FALSE);
                        mainAct.pendingCount = 0;
                        AppUtils.videoReady = 0;
                        AppUtils.speechToggle = true;
                    } else if (this.currentItem == 1) {
                        AppUtils.selectedLanguageCode = "ChatNative";
                        DictionaryHelper.logAnalyticsEvent(mainAct, "Conversation_Tab");
                        mainAct.getInputController().handleClick(selectedView);
                        DictionaryHelper.statusLiveData.setValue(Boolean.TRUE);
                        mainAct.pendingCount = 1;
                        AppUtils.videoReady = 1;
                        mainAct.showFragment(new ConversationFragment());
                    } else if (this.currentItem == 2) {
                        AppUtils.selectedLanguageCode = "CameraNative";
                        DictionaryHelper.logAnalyticsEvent(mainAct, "Camera_Tab");
                        mainAct.getInputController().handleClick(selectedView);
                        DictionaryHelper.statusLiveData.setValue(Boolean.FALSE);
                        mainAct.pendingCount = 0;
                        AppUtils.videoReady = 2;
                        AppUtils.speechToggle = true;
                        // 0 is PackageManager.PERMISSION_GRANTED. Any exception from showing the
                        // camera fragment is swallowed, which leaves the tab selected without a
                        // fragment change.
                        if (ColorResolver.checkSelfPermission(mainAct, "android.permission.CAMERA") == 0) {
                            try {
                                mainAct.showFragment(new CameraFragment());
                            } catch (Exception e) {
                            }
                        } else {
                            boolean shouldShowRationale = false;
                            int sdkInt = Build.VERSION.SDK_INT;
                            // The two permission names differ, so this condition holds on every
                            // SDK level; the rationale check runs on API 23 and above and stays
                            // false below it.
                            if (sdkInt >= 33 || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", "android.permission.CAMERA")) {
                                if (sdkInt >= 32) {
                                    shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(mainAct, "android.permission.CAMERA");
                                } else if (sdkInt == 31) {
                                    shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(mainAct, "android.permission.CAMERA");
                                } else if (sdkInt >= 23) {
                                    shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(mainAct, "android.permission.CAMERA");
                                }
                            }
                            // When a rationale is due, the activity shows a snackbar with an ok
                            // action; otherwise the camera permission request is launched
                            // directly.
                            if (shouldShowRationale) {
                                mainAct.showSnackbar(R.string.permission_rationale_camera, R.string.ok, new AppConfig(mainAct, 4));
                            } else {
                                mainAct.permissionLauncher.launch("android.permission.CAMERA");
                            }
                        }
                    } else if (this.currentItem == 3) {
                        AppUtils.selectedLanguageCode = "FileMainNative";
                        DictionaryHelper.logAnalyticsEvent(mainAct, "File_Tab");
                        mainAct.getInputController().handleClick(selectedView);
                        DictionaryHelper.statusLiveData.setValue(Boolean.FALSE);
                        mainAct.pendingCount = 0;
                        AppUtils.videoReady = 3;
                        mainAct.showFragment(new CropFragment());
                    }
                }
            } else {
                // Reached when the clicked id matches no item.
                Log.w("BNLView", "Selected id not found! Cannot toggle");
            }
        }
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        try {
            // A Bundle written by onSaveInstanceState gives back currentItem and the flag, and its
            // stored super state goes to the superclass; any other state is passed on unchanged.
            // Only the field is restored here, and no item is toggled.
            Parcelable inputState = state;
            if (inputState instanceof Bundle) {
                Bundle stateBundle = (Bundle) inputState;

                this.currentItem = stateBundle.getInt("current_item");
                loadPreviousState = stateBundle.getBoolean("load_prev_state");

                Parcelable rawSuperState = stateBundle.getParcelable("superState");
                inputState = rawSuperState;
            }
            super.onRestoreInstanceState(inputState);
        } catch (Exception e) {
            // On an exception the original state is passed instead, but currentItem keeps any
            // value already read from the Bundle.
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable result;

        try {
            // The keys here must match the ones read in onRestoreInstanceState.
            Bundle bundle = new Bundle();
            Parcelable superState = super.onSaveInstanceState();

            bundle.putParcelable("superState", superState);
            bundle.putInt("current_item", this.currentItem);
            bundle.putBoolean("load_prev_state", true);

            result = bundle;
        } catch (Exception e) {
            // If building the Bundle fails, only the superclass state is returned and the index is
            // not saved.
            result = super.onSaveInstanceState();
        }
        return result;
    }

    public BubbleNavigationConstraintView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        ParamChecks.checkNotNullParameter(context, "context");
        // Stays 0 when no attribute set is given; getInteger also returns 0 when the attribute is
        // unset.
        int typeIndex = 0;
        if (attrs != null) {
            TypedArray attributes = context.obtainStyledAttributes(attrs, Styleables.BUBBLE_NAVIGATION_CONSTRAINT_VIEW, ZERO_VALUE, ZERO_VALUE);
            ParamChecks.checkNotNullExpressionValue(attributes, "obtainStyledAttributes(...)");
            try {
                typeIndex = attributes.getInteger(0, ZERO_VALUE);
            } finally {
                attributes.recycle();
            }
        }

        // An index outside the enum range, such as -1, is ignored and SPREAD stays.
        if (typeIndex >= 0 && typeIndex < AnimationType.values().length) {
            this.animationType = AnimationType.values()[typeIndex];
        }

        Runnable initializeTask = new TaskRunnable(13, this);
        // post queues the task on the view's message queue, so it runs after the constructor has
        // returned.
        post(initializeTask);
    }

    /**
     * Before the items exist, the index is only stored. After that, a different in-range index
     * triggers the target item's performClick, so the change goes through its click listener,
     * while the same index or an out-of-range one is ignored.
     */
    public void setCurrentActiveItem(int targetIndex) {
        ArrayList<BubbleToggleView> navItemsList = this.navItems;
        if (navItemsList == null) {
            this.currentItem = targetIndex;
        } else if (this.currentItem != targetIndex) {
            if (targetIndex >= 0) {
                ArrayList<BubbleToggleView> navItemsList2 = this.navItems;
                if (navItemsList2 == null) {
                    ParamChecks.throwUninitializedPropertyAccessException("bubbleNavItems");
                    throw null;
                }
                if (targetIndex < navItemsList2.size()) {
                    ArrayList<BubbleToggleView> navItemsList3 = this.navItems;
                    if (navItemsList3 == null) {
                        ParamChecks.throwUninitializedPropertyAccessException("bubbleNavItems");
                        throw null;
                    }
                    BubbleToggleView targetView = navItemsList3.get(targetIndex);
                    ParamChecks.checkNotNullExpressionValue(targetView, "get(...)");
                    targetView.performClick();
                }
            }
        }
    }

    public void setNavigationChangeListener(@Nullable NavigationListener listener) {
        this.navigationListener = listener;
    }

    /**
     * When items are present, the typeface is set on each item's title and the field is left
     * unchanged; otherwise it is only stored.
     */
    public void setTypeface(@Nullable Typeface selectedTypeface) {
        if (this.navItems != null) {
            ArrayList<BubbleToggleView> navItemsList = this.navItems;
            if (navItemsList == null) {
                ParamChecks.throwUninitializedPropertyAccessException("bubbleNavItems");
                throw null;
            }

            for (Object item : (Iterable) navItemsList) {
                BubbleToggleView navItem = (BubbleToggleView) item;
                navItem.setTitleTypeface(selectedTypeface);
            }
        } else {
            this.typeface = selectedTypeface;
        }
    }
}
