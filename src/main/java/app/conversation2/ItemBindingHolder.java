/*
 * Holds one DialogBinding in the final field item.
 */
package app.conversation2;

import app.databinding.DialogBinding;

public final class ItemBindingHolder {
    public final DialogBinding item;

    public ItemBindingHolder(DialogBinding item) {
        this.item = item;
    }
}
