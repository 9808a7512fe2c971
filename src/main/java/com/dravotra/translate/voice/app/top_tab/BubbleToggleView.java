/*
 * Builds an icon and a title as children of a centred RelativeLayout. Both are styled from a
 * BubbleToggleItem that holds defaults, which layout attributes then override. setInitialState is
 * the single place that switches the look: it tints the icon, shows or hides the title, and sets
 * or clears the tinted bubble background. activate, deactivate and toggle all go through it. The
 * active flag is read from the layout once and applied at the end of construction, and an optional
 * badge is added over the icon on demand and removed when its text is emptied.
 */
package com.dravotra.translate.voice.app.top_tab;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravotra.translate.voice.app.R;

import app.tasks.TaskRunnable;

/**
 * One item of the bubble tab bar: an icon, and a title that shows only while the item is active,
 * on the item's bubble shape. The attributes bt_icon, bt_title, bt_active, bt_colorActive,
 * bt_colorInactive, bt_shape and bt_padding come from the layout.
 */
public final class BubbleToggleView extends RelativeLayout {
    public static final int DEFAULT_STATE = 0;

    public final BubbleToggleItem bubbleToggleItem = new BubbleToggleItem();
    public boolean active;
    public ImageView iconView;
    public TextView titleView;
    public TextView badgeView;
    public int maxTitleWidth = Integer.MAX_VALUE;

    public BubbleToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are given in dp and turned into pixels here: at density 2.0 the icon becomes 48 px
        // square and the default padding 16 px.
        float density = context.getResources().getDisplayMetrics().density;
        BubbleToggleItem item = this.bubbleToggleItem;
        item.iconWidth = 24 * density;
        item.internalPadding = (int) (8 * density);
        if (attrs != null) {
            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.BubbleToggleView, 0, 0);
            try {
                item.icon = attributes.getDrawable(R.styleable.BubbleToggleView_bt_icon);
                item.title = attributes.getString(R.styleable.BubbleToggleView_bt_title);
                // The item's current values are passed as fallbacks, so an attribute left out of
                // the layout keeps the default declared in BubbleToggleItem.
                item.colorActive = attributes.getColor(R.styleable.BubbleToggleView_bt_colorActive, item.colorActive);
                item.colorInactive = attributes.getColor(R.styleable.BubbleToggleView_bt_colorInactive, item.colorInactive);
                item.shape = attributes.getDrawable(R.styleable.BubbleToggleView_bt_shape);
                item.internalPadding = attributes.getDimensionPixelSize(R.styleable.BubbleToggleView_bt_padding, item.internalPadding);
                this.active = attributes.getBoolean(R.styleable.BubbleToggleView_bt_active, false);
            } finally {
                // Recycled in finally so the TypedArray is returned even if reading an attribute
                // throws.
                attributes.recycle();
            }
        }
        setGravity(Gravity.CENTER);

        this.iconView = new ImageView(context);
        // A generated id is needed because the title and the badge are positioned relative to the
        // icon by its id.
        this.iconView.setId(View.generateViewId());
        this.iconView.setImageDrawable(item.icon);
        LayoutParams iconParams = new LayoutParams((int) item.iconWidth, (int) item.iconWidth);
        iconParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        addView(this.iconView, iconParams);

        this.titleView = new TextView(context);
        this.titleView.setSingleLine(true);
        this.titleView.setEllipsize(TextUtils.TruncateAt.END);
        this.titleView.setText(item.title);
        this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // Always the active colour, because the title is visible only in the active state.
        this.titleView.setTextColor(item.colorActive);
        this.titleView.setPadding(item.internalPadding, 0, 0, 0);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        titleParams.addRule(RelativeLayout.END_OF, this.iconView.getId());
        addView(this.titleView, titleParams);

        setInitialState(this.active);
        // The padding is applied once the view is attached (TaskRunnable default case).
        post(new TaskRunnable(1, this));
    }

    public final BubbleToggleItem getBubbleToggleItem() {
        return this.bubbleToggleItem;
    }

    /**
     * Shows the active or inactive look at once, without a change of state being announced.
     */
    public final void setInitialState(boolean isActive) {
        this.active = isActive;
        BubbleToggleItem item = this.bubbleToggleItem;
        if (isActive) {
            this.iconView.setImageTintList(ColorStateList.valueOf(item.colorActive));
            this.titleView.setVisibility(View.VISIBLE);
            if (item.shape != null) {
                // mutate() gives this view its own drawable state, so the alpha and tint do not
                // spread to other drawables loaded from the same resource; alpha 60 of 255 is
                // about 24% opacity.
                Drawable shape = item.shape.mutate();
                shape.setAlpha(60);
                shape.setTint(item.colorActive);
                setBackground(shape);
            }
        } else {
            this.iconView.setImageTintList(ColorStateList.valueOf(item.colorInactive));
            // GONE rather than INVISIBLE, so the hidden title takes no space while the item is
            // inactive.
            this.titleView.setVisibility(View.GONE);
            setBackground(null);
        }
    }

    public final void toggle() {
        if (this.active) {
            deactivate();
        } else {
            activate();
        }
    }

    public final void activate() {
        setInitialState(true);
    }

    public final void deactivate() {
        setInitialState(false);
    }

    /**
     * A non-empty text shows a small badge over the icon; null or "" removes it.
     */
    public final void setBadgeText(String text) {
        // TextUtils.isEmpty covers both null and the empty string; removing a badge that was never
        // shown does nothing.
        if (TextUtils.isEmpty(text)) {
            if (this.badgeView != null) {
                removeView(this.badgeView);
                this.badgeView = null;
            }
            return;
        }
        // Created once and then reused; its background colour is taken from colorActive at
        // creation and is not updated afterwards.
        if (this.badgeView == null) {
            this.badgeView = new TextView(getContext());
            this.badgeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
            this.badgeView.setTextColor(Color.WHITE);
            this.badgeView.setBackgroundColor(this.bubbleToggleItem.colorActive);
            LayoutParams badgeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            badgeParams.addRule(RelativeLayout.ALIGN_TOP, this.iconView.getId());
            badgeParams.addRule(RelativeLayout.ALIGN_END, this.iconView.getId());
            addView(this.badgeView, badgeParams);
        }
        this.badgeView.setText(text);
    }

    public final void setTitleTypeface(Typeface typeface) {
        // A null typeface is ignored, leaving the current one in place.
        if (typeface != null) {
            this.titleView.setTypeface(typeface);
        }
    }

    /**
     * The look of one item as read from the layout.
     */
    public static final class BubbleToggleItem {
        public Drawable icon;
        public Drawable shape;
        /**
         * When layout attributes are present, bt_title replaces this default even if it is absent,
         * since getString then returns null; setText(null) shows empty text.
         */
        public String title = "";
        public int colorActive = Color.rgb(33, 150, 243);
        public int colorInactive = Color.GRAY;
        /**
         * In pixels; truncated to int when the icon's square layout params are built.
         */
        public float iconWidth;
        public int internalPadding;
    }
}
