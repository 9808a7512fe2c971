/*
 * Runs an action mode on top of DecorActionBar. The mode's title, subtitle and custom view live in
 * the owner's context view, and its menu is a MenuModel whose changes and item selections call
 * back into this object. finish() acts only while the owner still holds this mode as its current
 * one. It either notifies the callback at once or hands the mode and callback to the owner to
 * notify later, then clears the callback so later menu events are ignored. invalidate() and
 * onMenuChanged() rerun the callback's prepare step with menu updates suspended.
 */
package app.compat;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import app.actionmode.ActionModeCallback;
import app.actionmode.BaseActionMode;
import app.actionmode.CompatMenuInflater;
import app.menu.MenuCallback;
import app.menu.MenuModel;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ActionModeImpl extends BaseActionMode implements MenuCallback {
    
    /**
     * Set to null by finish(). The menu callbacks check it for null, so nothing reaches the client
     * after the mode ends.
     */
    public ActionModeCallback callback;
    public final Context context;
    public final MenuModel menu;
    public final DecorActionBar owner;
    
    /**
     * Held weakly so the mode does not keep the custom view alive. getCustomView() returns null
     * when no view was set or after the view is collected.
     */
    public WeakReference viewRef;
    
    /**
     * Registering this as the menu's callback routes the menu's onMenuChanged and
     * onMenuItemSelected calls to this object.
     */
    public ActionModeImpl(DecorActionBar owner, Context context, ActionModeCallbackWrapper callback) {
        this.owner = owner;
        this.context = context;
        this.callback = callback;
        MenuModel menu = new MenuModel(context);
        menu.defaultShowAsAction = 1;
        this.menu = menu;
        menu.callback = this;
    }
    
    @Override
    public final void finish() {
        DecorActionBar owner = this.owner;
        // A mode that was already finished or replaced must not change the owner's state.
        if (owner.actionMode != this) {
            return;
        }
        // When the owner defers destruction, it stores the mode and its callback so it can make
        // the destroy call itself later.
        if (!owner.deferDestroy) {
            callback.onDestroyActionMode(this);
        } else {
            owner.deferredActionMode = this;
            owner.deferredCallback = callback;
        }
        // From here on, onMenuChanged and onMenuItemSelected do nothing and return early.
        callback = null;
        owner.animateToMode(false);
        ActionBarContextView actionBarContextView = owner.contextView;
        if (actionBarContextView.l == null) {
            actionBarContextView.e();
        }
        owner.overlayLayout.setHideOnContentScrollEnabled(owner.hideOnContentScroll);
        // Cleared last, so a second finish() call fails the guard at the top and returns.
        owner.actionMode = null;
    }
    
    @Override
    public final View getCustomView() {
        Reference viewRef = this.viewRef;
        return viewRef != null ? (View) viewRef.get() : null;
    }
    
    @Override
    public final MenuModel getMenu() {
        return menu;
    }
    
    @Override
    public final MenuInflater getMenuInflater() {
        return new CompatMenuInflater(context);
    }
    
    @Override
    public final void onMenuChanged(MenuModel menu) {
        // Once finish() has run, menu changes no longer trigger a new prepare pass.
        if (callback == null) {
            return;
        }
        invalidate();
        androidx.appcompat.widget.m_2 presenter = owner.contextView.d_3;
        if (presenter == null) {
            return;
        }
        presenter.l();
    }
    
    @Override
    public final CharSequence getSubtitle() {
        return owner.contextView.getSubtitle();
    }
    
    @Override
    public final CharSequence getTitle() {
        return owner.contextView.getTitle();
    }
    
    @Override
    public final void invalidate() {
        // Only the current mode may rerun prepare; a stale mode's callback may already be null.
        if (owner.actionMode != this) {
            return;
        }
        MenuModel menu = this.menu;
        // Suspending updates batches the menu changes the callback makes while preparing. The
        // finally block resumes updates even if the callback throws.
        menu.suspendUpdates();
        try {
            callback.onPrepareActionMode(this, menu);
        } finally {
            menu.resumeUpdates();
        }
    }
    
    @Override
    public final boolean isTitleOptional() {
        return owner.contextView.v;
    }
    
    @Override
    public final void setCustomView(View view) {
        owner.contextView.setCustomView(view);
        viewRef = new WeakReference(view);
    }
    
    @Override
    public final void setSubtitle(int resId) {
        // The string is resolved through the owner's themed context, then handled like a plain
        // subtitle.
        setSubtitle(owner.themedContext.getResources().getString(resId));
    }
    
    @Override
    public final void setSubtitle(CharSequence subtitle) {
        owner.contextView.setSubtitle(subtitle);
    }
    
    @Override
    public final void setTitle(int resId) {
        setTitle(owner.themedContext.getResources().getString(resId));
    }
    
    @Override
    public final void setTitle(CharSequence title) {
        owner.contextView.setTitle(title);
    }
    
    /**
     * Returns false once the callback has been cleared, so the selection counts as unhandled.
     */
    @Override
    public final boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        ActionModeCallback listener = callback;
        if (listener != null) {
            return listener.onActionItemClicked(this, item);
        }
        return false;
    }
    
    @Override
    public final void setTitleOptional(boolean titleOptional) {
        // The hint is kept in the base class as well as passed to the context view.
        titleOptionalHint = titleOptional;
        owner.contextView.setTitleOptional(titleOptional);
    }
}
