package app.providers;

import com.google.android.gms.vision.text.TextBlock;

import kotlin.jvm.functions.Function1;

/**
 * Sort key of a recognised text block: its top edge, so blocks read from top to bottom.
 */
public final class BlockOrder implements Function1<Object, Comparable<?>> {
    /**
     * Stateless, so one shared instance serves every sort.
     */
    public static final BlockOrder INSTANCE = new BlockOrder();

    private BlockOrder() {
    }

    @Override
    public final Comparable<?> invoke(Object block) {
        // A smaller top is higher on the image. Every block must be a TextBlock.
        return ((TextBlock) block).getBoundingBox().top;
    }
}
