/*
 * Holds one DialogBinding in a final field so it can be passed around as a single object.
 */
package app.conversation2;

import app.databinding.DialogBinding;

public final class BindingHolder {
    public final DialogBinding binding;

    public BindingHolder(DialogBinding binding) {
        this.binding = binding;
    }
}
