/*
 * Handles the taps on one row of the ChunkSpeaker's translation history, choosing the action from
 * mode. Mode 0 copies the translated text and mode 1 shares it. Mode 2 deletes the entry through
 * the history fragment's view model and then refreshes the history. Modes 3 and above only rebind
 * the row. Every mode first stops any playing speech, then resolves the row's live adapter
 * position and reads the TranslationEntity from the speaker's current list.
 */
package app.conversation2;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dravotra.translate.voice.app.R;
import com.dravotra.translate.voice.app.room_db_chat.transaltion.TranslationViewModel;

import java.util.List;

import coroutines.Dispatchers;
import app.dictionary.AppUtils;
import app.dictionary.DictionaryHelper;
import app.chat.HistoryFragment;
import app.chat.HistoryItemListener;
import coroutines.CoroutineLauncher;
import scopes.ViewModelScopes;
import app.listeners.ParamChecks;
import app.translation.db.DeleteTranslationJob;
import app.translation.db.TranslationEntity;

public final class ResultItemClickListener implements View.OnClickListener {
    /**
     * The value 0 copies, 1 shares, 2 deletes, 3 is used by the result icon, and 4 by the original
     * icon.
     */
    public final int mode;
    public final ChunkSpeaker owner;
    public final ResultViewHolder holder;

    public ResultItemClickListener(ChunkSpeaker speaker, ResultViewHolder resultHolder, int action) {
        this.mode = action;
        this.owner = speaker;
        this.holder = resultHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ParamChecks.checkParameter(owner, "this$0");
                ParamChecks.checkParameter(holder, "this$1");
                // Playback is stopped before the position check, so even a tap on a detached row
                // ends speech.
                owner.stopPlayer();
                int adapterPos = holder.getBindingAdapterPosition();
                if (adapterPos != -1) {
                    String[] mimeTypes = DictionaryHelper.documentMimeTypes;
                    DictionaryHelper.logAnalyticsEvent(owner.activity, "H_Result_Copy_Click");
                    // The entity comes from the speaker's current list at the position the holder
                    // has when tapped, not at bind time.
                    TranslationEntity entity = (TranslationEntity) owner.getCurrentList().get(adapterPos);
                    // entity.translatedText is checked for null or empty before copying, so the later
                    // null check cannot fail.
                    if (!TextUtils.isEmpty(entity.translatedText)) {
                        String copyText = entity.translatedText;
                        ParamChecks.checkNotNull(copyText);
                        owner.copyController.copy(copyText);
                        AppUtils.showCopyToast(owner.activity);
                    } else {
                        List items = AppUtils.items;
                        String msg = owner.activity.getString(R.string.copy_txt_not_fnd);
                        ParamChecks.checkValue(msg, "getString(...)");
                        AppUtils.showToast(owner.activity, msg);
                    }
                    return;
                }
                return;
            }
            case 1: {
                ParamChecks.checkParameter(owner, "this$0");
                ParamChecks.checkParameter(holder, "this$1");
                owner.stopPlayer();
                int adapterPos = holder.getBindingAdapterPosition();
                if (adapterPos != -1) {
                    String[] mimeTypes = DictionaryHelper.documentMimeTypes;
                    DictionaryHelper.logAnalyticsEvent(owner.activity, "H_Result_Share_Click");
                    TranslationEntity entity = (TranslationEntity) owner.getCurrentList().get(adapterPos);
                    if (!TextUtils.isEmpty(entity.translatedText)) {
                        Intent shareIntent = new Intent("android.intent.action.SEND");
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra("android.intent.extra.TEXT", entity.translatedText);
                        // resolveActivity is null when no app accepts plain-text SEND, so the
                        // share chooser only opens if a target exists.
                        if (shareIntent.resolveActivity(owner.activity.getPackageManager()) != null) {
                            owner.activity.startActivity(Intent.createChooser(shareIntent, "Share Text"));
                        }
                    } else {
                        List items = AppUtils.items;
                        String msg = owner.activity.getString(R.string.not_found_for_share);
                        ParamChecks.checkValue(msg, "getString(...)");
                        AppUtils.showToast(owner.activity, msg);
                    }
                    return;
                }
                return;
            }
            case 2: {
                ParamChecks.checkParameter(owner, "this$0");
                ParamChecks.checkParameter(holder, "this$1");
                try {
                    owner.stopPlayer();
                    int adapterPos = holder.getBindingAdapterPosition();
                    if (adapterPos != -1) {
                        // A different row still marked selected is cleared and rebound before the
                        // delete, so no stale selection is left behind.
                        if (owner.selectedPosition != -1 && owner.selectedPosition != adapterPos) {
                            TranslationEntity prevEntity = (TranslationEntity) owner.getCurrentList().get(owner.selectedPosition);
                            if (prevEntity != null) {
                                prevEntity.selected = false;
                            }
                            owner.notifyItemChanged(owner.selectedPosition);
                        }
                        String[] mimeTypes = DictionaryHelper.documentMimeTypes;
                        DictionaryHelper.logAnalyticsEvent(owner.activity, "H_Result_Delet_Click");
                        // The selection is reset to -1, so no index keeps pointing into the list
                        // after the entry is removed.
                        owner.selectedPosition = -1;
                        HistoryItemListener listener = owner.listener;
                        if (listener != null) {
                            TranslationEntity entity = (TranslationEntity) owner.getCurrentList().get(adapterPos);
                            ParamChecks.checkValue(entity, "access$getItem(...)");
                            int id = entity.id;
                            HistoryFragment fragment = listener.fragment;
                            // An id of -1 skips the database delete, but observeHistory below
                            // still runs.
                            if (id != -1) {
                                int defaultState = HistoryFragment.DEFAULT_STATE;
                                TranslationViewModel tvm = (TranslationViewModel) fragment.translationViewModel.getValue();
                                // DeleteTranslationJob runs in the view model's scope on the IO
                                // dispatcher, so the click handler does not wait for the database.
                                CoroutineLauncher.launch(ViewModelScopes.scopeOf(tvm), Dispatchers.io, new DeleteTranslationJob(tvm, id, null), 2);
                            }
                            int defaultState = HistoryFragment.DEFAULT_STATE;
                            // The history is observed again for every delete tap that reaches a
                            // listener, whether or not a delete was launched.
                            fragment.observeHistory();
                        }
                    }
                } catch (Exception e) {
                    // Ignore
                }
                return;
            }
            case 3: {
                ParamChecks.checkParameter(owner, "this$0");
                ParamChecks.checkParameter(holder, "this$1");
                owner.stopPlayer();
                int adapterPos = holder.getBindingAdapterPosition();
                if (adapterPos != -1) {
                    // Rebinding lets the row redraw after playback has stopped.
                    owner.notifyItemChanged(adapterPos);
                }
                return;
            }
            default: {
                ParamChecks.checkParameter(owner, "this$0");
                ParamChecks.checkParameter(holder, "this$1");
                owner.stopPlayer();
                int adapterPos = holder.getBindingAdapterPosition();
                // This is the same as mode 3: the original icon's tap stops speech and rebinds the
                // row.
                if (adapterPos != -1) {
                    owner.notifyItemChanged(adapterPos);
                }
                return;
            }
        }
    }
}
