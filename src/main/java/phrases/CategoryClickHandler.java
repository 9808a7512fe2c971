package phrases;

import android.content.Intent;
import android.view.View;

import com.dravotra.translate.voice.app.activities.LanguageSearchActivity;
import com.dravotra.translate.voice.app.activities.dailyuse.PhrasesCategoryActivity;

/**
 * Clicks of the category screen: 0 the back button (the same step as the system back), 1 the
 * language selector, which opens the main version's daily-use language list (listType 2).
 */
public final class CategoryClickHandler implements View.OnClickListener {
    public final PhrasesCategoryActivity activity;
    public final int kind;

    public CategoryClickHandler(PhrasesCategoryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 opens the language list.
        if (this.kind == 0) {
            // Goes through the dispatcher so that registered back callbacks run, rather than
            // finishing directly.
            this.activity.getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        Intent intent = new Intent(this.activity, LanguageSearchActivity.class);
        // The picked language comes back through pickToLangLauncher, not to this handler.
        intent.putExtra("listType", 2);
        this.activity.pickToLangLauncher.launch(intent);
    }
}
