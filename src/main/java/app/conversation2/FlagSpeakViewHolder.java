/*
 * Wraps a FlagSpeakRowBinding so that callers reach the row's views through one field.
 */
package app.conversation2;

import binding.FlagSpeakRowBinding;

public final class FlagSpeakViewHolder {

    public final FlagSpeakRowBinding binding;


    public FlagSpeakViewHolder(FlagSpeakRowBinding flagSpeakRowBinding) {

        this.binding = flagSpeakRowBinding;
    }
}
