package translate.ui;

/**
 * Injector of TranslateFragment (base translate.ui.HiltActivityBase): the fragment component implements it, and the Hilt fragment base casts generatedComponent() to it before filling the fields by hand.
 */
public interface GeneratedActivityComponent {
}
