/*
 * Wraps a DialogBinding so its views can be reached through one field.
 */
package app.conversation2;

import app.databinding.DialogBinding;

public final class FlagViewHolder {

    public final DialogBinding binding;


    public FlagViewHolder(DialogBinding dialogBinding) {

        this.binding = dialogBinding;
    }
}
