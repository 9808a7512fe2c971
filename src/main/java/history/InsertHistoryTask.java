package history;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Runs on the IO dispatcher in the history view model's scope: adds a finished translation to history. */
public final class InsertHistoryTask implements Function2<Object, Object, Object> {
    public final HistoryViewModel viewModel;
    public final HistoryEntity entry;

    /**
     * The continuation is accepted and dropped.
     */
    public InsertHistoryTask(HistoryViewModel viewModel, HistoryEntity entry, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.entry = entry;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The insert runs synchronously inside invoke. Its returned id is discarded, and the block
        // returns Unit.
        this.viewModel.insert(this.entry);
        return Unit.INSTANCE;
    }
}
