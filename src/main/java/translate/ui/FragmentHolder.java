/*
 * Wraps a CropFragment so a TextExtractTask can hold it as its callback.
 */
package translate.ui;

public final class FragmentHolder {
    public final CropFragment fragment;

    public FragmentHolder(CropFragment cropFragment) {
        this.fragment = cropFragment;
    }
}
