package app.wrapper;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import com.dravotra.translate.voice.app.activities.DailyUsesExpandActivity;

import app.dictionary.DictionaryHelper;
import app.tasks.TaskRunnable;
import callbacks.OwnerHolder;
import model.DailyUseItem;
import translate.ui.DailyUsesFragment;

/**
 * Takes the batch translation of the daily-use phrases (one reply, pieces joined by "#@", in the
 * order of DictionaryHelper.favoriteList, header rows included) and stores each piece as the
 * label of its phrase. Tag 0: for DailyUsesExpandActivity, which then rebuilds its list; tag 1:
 * for DailyUsesFragment, whose loading dialog is closed.
 */
public final class LabelsReceiver implements OwnerHolder {
    public final int tag;
    public final Object target;

    public LabelsReceiver(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final void applyLabels(String labels) {
        // A null reply and an empty reply both count as no labels.
        boolean hasLabels = labels != null && !labels.equals("");
        if (tag == 0) {
            DailyUsesExpandActivity activity = (DailyUsesExpandActivity) target;
            // With no labels, tag 0 only closes the dialog and the list is not rebuilt.
            if (!hasLabels) {
                activity.dismissDialog();
                return;
            }
            setLabels(labels);
            // The list is rebuilt a little later on the main thread.
            new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(8, activity), 3000L);
            return;
        }
        // Any tag other than 0 is treated as the fragment.
        DailyUsesFragment fragment = (DailyUsesFragment) target;
        // The fragment's dialog is closed whether or not labels came.
        try {
            Dialog dialog = fragment.loadingDialog;
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception ignored) {
        }
        if (hasLabels) {
            setLabels(labels);
        }
    }

    /** Piece i becomes the label of item i; items without a piece keep their current label. */
    private static void setLabels(String labels) {
        // String.split drops trailing empty pieces: "a#@b#@" gives two pieces, so the item after b
        // keeps its old label.
        String[] words = labels.split("#@");
        int i = 0;
        for (DailyUseItem item : DictionaryHelper.favoriteList) {
            if (i >= words.length) {
                break;
            }
            item.translatedText = words[i];
            i++;
        }
    }
}
