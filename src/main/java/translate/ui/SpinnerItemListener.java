/*
 * Each selection stores the spinner index as an int under "Dictionary_Spinner_NEW", and apply()
 * writes it asynchronously.
 */
package translate.ui;

import android.view.View;
import android.widget.AdapterView;

import databinding.DictionaryBinding;

/**
 * Language spinner of the dictionary: remembers the chosen language for the next visit.
 */
public final class SpinnerItemListener implements AdapterView.OnItemSelectedListener {
    public final DictionaryBinding binding;
    public final DictionaryFragment fragment;

    public SpinnerItemListener(DictionaryBinding binding, DictionaryFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Any failure while saving, such as missing preferences, is swallowed, so the position is
        // simply not stored.
        try {
            fragment.getPrefs().preferences.edit().putInt("Dictionary_Spinner_NEW", position).apply();
        } catch (Exception ignored) {
        }
    }

    /**
     * Clearing the selection leaves the last stored position as it is.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
