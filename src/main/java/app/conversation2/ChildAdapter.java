/*
 * Binds DailyUseItem rows into a RecyclerView list whose rows show an original text, its
 * translation and a speak control. onCreateViewHolder inflates layout_child, resolves every
 * required child view into a LayoutChildBinding and wraps it in a HistoryViewHolder.
 * onBindViewHolder then shows or hides each row's panel from the item's type and selected flag,
 * and picks the speak icon from the selected language and the item's speaking flag. stopSpeaking
 * clears the speaking flag on the previously selected row and on the given row, makes the adapter
 * rebind them, and calls releasePlayer, which releases the shared MediaPlayer on an IO coroutine.
 */
package app.conversation2;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import binding.LayoutChildBinding;
import com.dravotra.translate.voice.app.R;

import app.dictionary.ClipboardCopier;
import app.dictionary.ConnectivityHelper;
import app.dictionary.LanguageConfig;
import app.listeners.ParamChecks;
import app.text.PlayerReleaseJob;
import coroutines.Dispatchers;
import scope.ViewFinder;
import coroutines.CoroutineLauncher;
import model.DailyUseItem;
import models.LanguageItem;
import app.billing.SharedPrefsHelper;

public final class ChildAdapter extends ListAdapter
{
    public final Activity activity;

    public final ClipboardCopier copyController;

    public final ConnectivityHelper connectivityHelper;

    public final SharedPrefsHelper helper;

    /** Same object as connectivityHelper, under the name the row listeners use. */
    public final ConnectivityHelper permissionChecker;

    /**
     * Adapter position of the row that last spoke; -1 means none. stopSpeaking reads it to clear
     * that row's speaking flag when a different row is asked to stop, and it does not reset it.
     */
    public int selectedPosition;

    /**
     * Player for the current speech. releasePlayer hands it off for release and sets this field to
     * null, so a second call does nothing.
     */
    public MediaPlayer mediaPlayer;

    public ChildAdapter(Activity context, ConnectivityHelper connectivityHelper, ClipboardCopier copyController, SharedPrefsHelper helper)
    {
        // Items are diffed with TranslationDiffCallback2, which treats two items with the same
        // type as the same row.
        super(TranslationDiffCallback2.instance);
        ParamChecks.checkNotNullParameter(context, "context");
        ParamChecks.checkNotNullParameter(copyController, "copyController");
        ParamChecks.checkNotNullParameter(connectivityHelper, "checkInternetPermission");
        ParamChecks.checkNotNullParameter(helper, "helper");

        this.activity = context;
        this.copyController = copyController;
        this.connectivityHelper = connectivityHelper;
        this.helper = helper;
        this.permissionChecker = connectivityHelper;

        selectedPosition = -1;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int i)
    {
        // Only HistoryViewHolder rows are bound; any other holder is left as it was.
        if (holder instanceof HistoryViewHolder)
        {
            HistoryViewHolder historyViewHolder = (HistoryViewHolder) holder;

            DailyUseItem item = (DailyUseItem) getItem(i);
            // The type decides visibility first: types 0, 12, 24 and so on up to 108 always hide
            // the panel, whatever their selected flag. Other types show the panel only when
            // selected is true.
            int type = item.type;
            LayoutChildBinding binding = historyViewHolder.binding;

            // These item types never show the speak panel
            if (type == 0 || type == 12 || type == 24 || type == 36 || type == 48 || type == 60 || type == 72 || type == 84 || type == 96 || type == 108)
            {
                ((LinearLayout) binding.layoutChild).setVisibility(8);
            }
            else if (item.selected)
            {
                ((LinearLayout) binding.layoutChild).setVisibility(0);
                // An empty speakAbbr for the language at helper.getSelectedIndex() marks that
                // language as having no speech, so the disabled icon wins even if the item is
                // flagged as speaking. Otherwise speaking picks the stop icon and its absence
                // picks the speak icon.
                if (((LanguageItem) LanguageConfig.getExtendedLanguages().get(helper.getSelectedIndex())).speakAbbr.equals(""))
                {
                    ((ImageView) binding.speakImg).setImageResource(R.drawable.speak_off_black);
                    ((TextView) binding.speakText).setText(activity.getString(R.string.nospeak));
                }
                else if ((item.speaking))
                {
                    ((ImageView) binding.speakImg).setImageResource(R.drawable.stop_speak_blackk);
                    ((TextView) binding.speakText).setText(activity.getString(R.string.stop_speak));

                }
                else
                {
                    ((ImageView) binding.speakImg).setImageResource(R.drawable.stop_speak_black);
                    ((TextView) binding.speakText).setText(activity.getString(R.string.speak));
                }

                ((TextView) binding.tvChild).setText(item.text);
                ((TextView) binding.translatedDailyUses).setText(item.translatedText);
            }
            else
            {
                ((LinearLayout) binding.layoutChild).setVisibility(8);
            }
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i)
    {
        ParamChecks.checkNotNullParameter(recyclerView, "parent");

        // Inflated with attachToRoot false because RecyclerView attaches row views itself.
        View view = activity.getLayoutInflater().inflate(R.layout.layout_child, recyclerView, false);
        // viewId always holds the ID of the view being looked up, so when a lookup returns null
        // the chain falls through to the exception below, which names that exact ID.
        int viewId = R.id.Copy_img;
        ImageView copyImg = (ImageView) ViewFinder.findViewById(view, R.id.Copy_img);

        if (copyImg != null)
        {
            viewId = R.id.Copy_text;
            LinearLayout copyText = (LinearLayout) ViewFinder.findViewById(view, R.id.Copy_text);

            if (copyText != null)
            {
                viewId = R.id.Copy_txt;
                TextView copyTxt = (TextView) ViewFinder.findViewById(view, R.id.Copy_txt);

                if (copyTxt != null)
                {
                    viewId = R.id.Share_img;
                    ImageView shareImg = (ImageView) ViewFinder.findViewById(view, R.id.Share_img);

                    if (shareImg != null)
                    {
                        viewId = R.id.Share_one_id;
                        LinearLayout shareOne = (LinearLayout) ViewFinder.findViewById(view, R.id.Share_one_id);

                        if (shareOne != null)
                        {
                            viewId = R.id.Share_txt;
                            TextView shareTxt = (TextView) ViewFinder.findViewById(view, R.id.Share_txt);

                            if (shareTxt != null)
                            {
                                viewId = R.id.layout_child;
                                LinearLayout layoutChild = (LinearLayout) ViewFinder.findViewById(view, R.id.layout_child);

                                if (layoutChild != null)
                                {
                                    // The root itself is used as the outer LinearLayout, so the
                                    // layout's root must be a LinearLayout or this cast throws
                                    // ClassCastException.
                                    LinearLayout rootLayout = (LinearLayout) view;

                                    viewId = R.id.speak_img;
                                    ImageView speakImg = (ImageView) ViewFinder.findViewById(view, R.id.speak_img);

                                    if (speakImg != null)
                                    {
                                        viewId = R.id.speak_one_id;
                                        LinearLayout speakOne = (LinearLayout) ViewFinder.findViewById(view, R.id.speak_one_id);

                                        if (speakOne != null)
                                        {
                                            viewId = R.id.speak_text;
                                            TextView speakText = (TextView) ViewFinder.findViewById(view, R.id.speak_text);

                                            if (speakText != null)
                                            {
                                                viewId = R.id.translatedDailyUses;
                                                TextView translatedDailyUses = (TextView) ViewFinder.findViewById(view, R.id.translatedDailyUses);

                                                if (translatedDailyUses != null)
                                                {
                                                    viewId = R.id.translated_panel;
                                                    LinearLayout translatedPanel = (LinearLayout) ViewFinder.findViewById(view, R.id.translated_panel);

                                                    if (translatedPanel != null)
                                                    {
                                                        viewId = R.id.tvChild;
                                                        TextView tvChild = (TextView) ViewFinder.findViewById(view, R.id.tvChild);

                                                        if (tvChild != null)
                                                        {
                                                            // rootLayout fills two slots of the binding: the
                                                            // root and one of the child fields.
                                                            LayoutChildBinding binding = new LayoutChildBinding(rootLayout, copyImg, copyText, copyTxt, shareImg, shareOne, shareTxt, layoutChild, rootLayout, speakImg, speakOne, speakText, translatedDailyUses, translatedPanel, tvChild);
                                                            return new HistoryViewHolder(this, binding);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. For example, if speak_text is missing, viewId
        // is R.id.speak_text and the message carries that resource's name.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final void releasePlayer()
    {
        try
        {
            // Copied to a local so the job gets the current player even though the field is
            // cleared right after.
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null)
            {
                // Release the player off the main thread
                CoroutineLauncher.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.IO), null, new PlayerReleaseJob(mediaPlayer, null), 3);
            }
        }
        catch (Exception ignored)
        {
        }

        // Cleared outside the try, so the adapter drops its reference even when launching the
        // release job throws.
        this.mediaPlayer = null;
    }

    public final void stopSpeaking(LayoutChildBinding binding, int mainPosition)
    {
        ParamChecks.checkNotNullParameter(binding, "binding");
        // Any exception, such as getItem on a stale selectedPosition after the list shrank, ends
        // the method silently and skips the later steps, including releasePlayer.
        try
        {
            // When the selected language cannot speak, only the given binding's icon and label
            // switch to the disabled state. On this path no flags are cleared and the player is
            // not released.
            if (((LanguageItem) LanguageConfig.getExtendedLanguages().get(helper.getSelectedIndex())).speakAbbr.equals(""))
            {
                ((ImageView) binding.speakImg).setImageResource(R.drawable.speak_off_black);
                ((TextView) binding.speakText).setText(activity.getString(R.string.nospeak));
                return;
            }

            // Example: row 3 was speaking (selectedPosition is 3) and stop is requested for row 5.
            // Row 3's speaking flag is cleared and row 3 is rebound before row 5 is handled.
            if (selectedPosition != -1 && selectedPosition != mainPosition)
            {
                ((DailyUseItem) getItem(selectedPosition)).speaking = false;
                // Notifies the adapter that this row changed so it is rebound. selectedPosition is
                // not reset here.
                notifyItemChanged(selectedPosition);
            }

            // The item is changed in place rather than replaced by a new list, so the adapter is
            // notified directly. onBindViewHolder then swaps the icon back to speak.
            DailyUseItem item = (DailyUseItem) getItem(mainPosition);
            if (item.speaking)
            {
                item.speaking = false;
                notifyItemChanged(mainPosition);
            }

            // The player is released even when neither row was speaking.
            releasePlayer();
        }
        catch (Exception ignored)
        {
        }
    }

    /** Releases the current player (same as releasePlayer). */
    public final void stopPlayer()
    {
        releasePlayer();
    }

    /** Clears the speaking state of the rows (same as stopSpeaking). */
    public final void resetSpeakState(LayoutChildBinding binding, int mainPosition)
    {
        stopSpeaking(binding, mainPosition);
    }

    @Override
    public Object getItem(int position)
    {
        // Overridden as public so code outside the adapter can read items; ListAdapter declares
        // getItem protected.
        return super.getItem(position);
    }
}
