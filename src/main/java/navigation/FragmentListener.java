package navigation;

/**
 * The activity hosting the file tab (CropFragment); it receives the extracted text.
 */
public interface FragmentListener {
}
