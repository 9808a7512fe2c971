package screens;

import base.BaseActivity;

/**
 * Hilt base of CameraActivity. It injects the same thirteen app singletons as the other screens of
 * this generation (CameraMenuActivity, DictionaryActivity ...), so it is base.BaseActivity under
 * the name CameraActivity extends.
 */
public abstract class CameraActivityBase extends BaseActivity {
}
