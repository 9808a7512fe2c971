package translate.ui;

/**
 * Injector of CropFragment (base HiltFragmentBase): the fragment component implements it, and the Hilt fragment base casts generatedComponent() to it before filling the fields by hand.
 */
public interface GeneratedFragmentComponent {
}
