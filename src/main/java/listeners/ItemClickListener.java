/*
 * Opens PhrasesActivity for a tapped category. The category list calls invoke with the item's
 * position, which travels as the int extra itemPos, and Unit is returned because the callback is a
 * Kotlin function type.
 */
package listeners;

import android.content.Intent;

import com.dravotra.translate.voice.app.activities.dailyuse.PhrasesActivity;
import com.dravotra.translate.voice.app.activities.dailyuse.PhrasesCategoryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Tap on a phrase category (kind 29): opens its phrases, the category's position going along as
 * "itemPos".
 */
public final class ItemClickListener implements Function1<Integer, Unit> {
    public final PhrasesCategoryActivity activity;
    public final int kind;

    public ItemClickListener(PhrasesCategoryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Integer position) {
        Intent intent = new Intent(this.activity, PhrasesActivity.class);
        // The Integer is unboxed here, so a null position would throw NullPointerException.
        intent.putExtra("itemPos", position.intValue());
        this.activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
