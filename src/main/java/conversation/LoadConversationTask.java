/*
 * The load is written as a hand-built coroutine state machine, where label records which step
 * invokeSuspend resumes at. The first run checks the saved id and hands the database read to
 * RowLoader through withContext on the IO dispatcher. The second step, reached directly or after
 * resuming, applies the row to shared state: AppUtils.savedTitle, AppUtils.savedConversationJson,
 * AppData.conversationItems and the activity's selectionState. It finally posts the row id to
 * AppUtils.conversationUpdates.
 */
package conversation;

import android.database.Cursor;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.dravotra.translate.voice.app.activities.conversation.ConversationActivity;
import com.dravotra.translate.voice.app.room_db_chat.MyConversationViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.conversation.ConversationRepository;
import app.conversation.HistoryEntry;
import common.AppData;
import common.AppUtils;
import coroutines.ContinuationImpl;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Launched on the conversation screen's lifecycle scope in onCreate: when a saved conversation is
 * open (AppUtils.savedConversationId), reads its row of conversation_table on the IO dispatcher,
 * takes over its title, fills the shared list from its messages if the screen has none yet, and
 * posts conversationUpdates so the list redraws.
 */
public final class LoadConversationTask extends ContinuationImpl implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ConversationActivity activity;
    /**
     * 0 means the read has not started yet; 1 means resuming with the IO result in hand.
     */
    public int label;

    public LoadConversationTask(ConversationActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadConversationTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke builds a fresh instance tied to the completion and runs it from step 0.
        return ((LoadConversationTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                int id = AppUtils.savedConversationId;
                // -1 means no saved conversation is open, so nothing is read and no update is
                // posted.
                if (id == -1) {
                    return Unit.INSTANCE;
                }
                ConversationRepository dao = ((MyConversationViewModel) this.activity.viewModel.getValue()).conversationDao;
                // The label is set before withContext so that, if it suspends, the resumed call
                // lands in case 1 with the row as its result.
                this.label = 1;
                result = BuildersKt.withContext(Dispatchers.getIO(), new RowLoader(dao, id, null), this);
                // When withContext returns a value at once, execution falls straight through to
                // applying the row.
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        HistoryEntry entry = (HistoryEntry) result;
        // A missing row (no match for the id) or a closing screen changes nothing and posts no
        // update.
        if (entry == null || this.activity.isFinishing()) {
            return Unit.INSTANCE;
        }
        if (entry.title != null) {
            AppUtils.savedTitle = entry.title;
        }
        // Messages already in the shared list are never overwritten; a null or empty JSON leaves
        // the list as it is.
        if (AppData.conversationItems.isEmpty() && entry.messagesJson != null && !entry.messagesJson.isEmpty()) {
            ArrayList parsed = new Gson().fromJson(entry.messagesJson, new SavedConversationType().type);
            if (parsed != null) {
                AppData.conversationItems = parsed;
                AppUtils.savedConversationJson = entry.messagesJson;
                // The count is kept as text, so three parsed messages give "3".
                this.activity.selectionState.savedCount = "" + parsed.size();
            }
        }
        // setValue needs the main thread; after withContext the code runs again on the caller's
        // dispatcher, the lifecycle scope that launched it.
        AppUtils.conversationUpdates.setValue(entry.id);
        return Unit.INSTANCE;
    }

    /** The IO step: the row with the id, or null. */
    public static final class RowLoader extends ContinuationImpl implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        public final ConversationRepository dao;
        public final int id;

        public RowLoader(ConversationRepository dao, int id, Continuation continuation) {
            super(2, continuation);
            this.dao = dao;
            this.id = id;
        }

        @Override
        public final Continuation create(Object value, Continuation continuation) {
            return new RowLoader(this.dao, this.id, continuation);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((RowLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            // The id is passed as a bound argument rather than built into the SQL text.
            Cursor cursor = this.dao.__db.query(new SimpleSQLiteQuery("SELECT * FROM conversation_table WHERE id = ?", new Object[]{this.id}));
            try {
                List<HistoryEntry> rows = this.dao.readRows(cursor);
                // Only the first matching row is used; if no row matches, the result is null.
                return rows.isEmpty() ? null : rows.get(0);
            } finally {
                // The cursor is closed even when readRows throws.
                cursor.close();
            }
        }
    }
}
