package ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

/**
 * Inflation helper the binding factory calls: checks the context (reporting it under the given
 * name) and inflates the layout through LayoutInflater.
 */
public final class LayoutInflaters {
    private LayoutInflaters() {
    }

    public static View inflate(Context context, String contextName, int layoutRes, ViewGroup root, boolean attachToRoot) {
        // A null context throws NullPointerException with contextName as its message, before
        // LayoutInflater.from is reached.
        Objects.requireNonNull(context, contextName);
        // With attachToRoot true, the returned view is root rather than the inflated layout.
        return LayoutInflater.from(context).inflate(layoutRes, root, attachToRoot);
    }
}
