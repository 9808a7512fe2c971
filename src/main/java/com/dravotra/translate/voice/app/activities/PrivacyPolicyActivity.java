/*
 * Builds the privacy policy screen by inflating the layout and looking up each required child in
 * turn. Only when every view is found does it wrap them in a binding, set that as content, apply
 * night or day colours and wire the back button. id always holds the last id looked up, so when a
 * lookup returns null, the path that falls through names that view in a NullPointerException.
 * initViews finishes the activity.
 */
package com.dravotra.translate.voice.app.activities;

import com.dravotra.translate.voice.app.R;

import colors.ColorResolver;
import app.listeners.BaseActivity;
import app.listeners.ParamChecks;
import views.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import binding.PrivacyPolicyBinding;
import androidx.core.widget.NestedScrollView;

import app.listeners.SharedClickListener;

public final class PrivacyPolicyActivity extends BaseActivity {
    public static final int $stable = 0;
    public PrivacyPolicyBinding binding;

    @Override
    public final void initViews() {
        // initViews closes this screen rather than setting up views.
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_privacy_policy, null, false);
        // id is updated before each lookup so it names the view that failed. For example, if back
        // is found but nested_Scrollview is null, the exception reports nested_Scrollview.
        int id = R.id.back;
        AppCompatImageView back = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.back);
        if (back != null) {
            id = R.id.nested_Scrollview;
            NestedScrollView scrollView = (NestedScrollView) ViewFinder.findChildViewById(view,
                    R.id.nested_Scrollview);
            if (scrollView != null) {
                id = R.id.privacy_app_toolbar;
                LinearLayout toolbar = (LinearLayout) ViewFinder.findChildViewById(view, R.id.privacy_app_toolbar);
                if (toolbar != null) {
                    // The inflated root is itself the RelativeLayout and is passed to the binding
                    // twice, as root and as background.
                    RelativeLayout rootLayout = (RelativeLayout) view;
                    id = R.id.textid1;
                    TextView textId1 = (TextView) ViewFinder.findChildViewById(view, R.id.textid1);
                    if (textId1 != null) {
                        id = R.id.textidd3;
                        TextView textIdd3 = (TextView) ViewFinder.findChildViewById(view, R.id.textidd3);
                        if (textIdd3 != null) {
                            // The assignment inside the expression stores the field before the
                            // theme code below reads it back.
                            setContentView((RelativeLayout) (binding = new PrivacyPolicyBinding(rootLayout, back, scrollView, toolbar,
                                    rootLayout, textId1, textIdd3)).root);
                            // Night mode recolours the background, toolbar and both text views;
                            // day mode only sets the status bar colour and leaves the layout
                            // colours as inflated.
                            if (getSharedPrefsHelper().isNightMode()) {
                                int color = ColorResolver.getColor(this, R.color.whitecol);
                                int color2 = ColorResolver.getColor(this, R.color.bg_color_night);
                                int color3 = ColorResolver.getColor(this, R.color.darkTheme);
                                PrivacyPolicyBinding binding = this.binding;
                                // this.binding was assigned just above, so this check can only
                                // fail if the field is changed in between.
                                if (binding == null) {
                                    ParamChecks.throwUninitialized("binding");
                                    throw null;
                                }
                                ((RelativeLayout) binding.background).setBackgroundColor(color2);
                                ((LinearLayout) binding.toolbar).setBackgroundColor(color3);
                                ((TextView) binding.textId1).setTextColor(color);
                                ((TextView) binding.textIdd3).setTextColor(color);
                            } else {
                                getWindow().setStatusBarColor(ColorResolver.getColor(this, R.color.app_color));
                            }
                            PrivacyPolicyBinding binding2 = this.binding;
                            if (binding2 == null) {
                                ParamChecks.throwUninitialized("binding");
                                throw null;
                            }
                            ((AppCompatImageView) binding2.back).setOnClickListener(new SharedClickListener(6, this));
                            // Returning here skips the missing-view exception at the end.
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
