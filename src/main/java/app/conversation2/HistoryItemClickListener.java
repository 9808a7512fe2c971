/*
 * Handles the copy, share and speak taps on one row of a ChildAdapter list, choosing the action
 * from mode: 0 copies, 1 shares, and any other value, which the two-argument constructor sets,
 * speaks. All three read the row's trimmed translatedDailyUses text and report empty text with a
 * toast. Speaking streams that text as audio from a TTS URL through a new MediaPlayer stored on
 * the adapter. The playing row is tracked by the adapter's selectedPosition and each
 * DailyUseItem's speaking flag. TtsPreparedListener starts playback once prepared, and
 * SpeakCompletionListener clears the flag when it ends.
 */
package app.conversation2;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import binding.LayoutChildBinding;
import com.dravotra.translate.voice.app.R;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.dictionary.AppUtils;
import app.dictionary.ConnectivityHelper;
import app.dictionary.DictionaryHelper;
import app.dictionary.LanguageConfig;
import app.listeners.ParamChecks;
import model.DailyUseItem;
import models.LanguageItem;
import app.billing.SharedPrefsHelper;
import strings.StringUtils;

// Per-holder click listener for various actions (copy, share, speak)
public final class HistoryItemClickListener implements View.OnClickListener {
    /**
     * The holder supplies the row's binding and, at click time, its current adapter position.
     */
    public final HistoryViewHolder holder;
    public final int mode;
    public final ChildAdapter owner;

    public HistoryItemClickListener(HistoryViewHolder holder, ChildAdapter adapter, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.owner = adapter;
    }

    /**
     * This constructor always sets mode 2, so the listener falls to the default branch and speaks.
     */
    public HistoryItemClickListener(ChildAdapter adapter, HistoryViewHolder holder) {
        mode = 2;
        this.owner = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ParamChecks.checkParameter(holder, "this$0");
                ParamChecks.checkParameter(owner, "this$1");
                // The position is read at click time rather than bind time; -1 means the row is no
                // longer bound to an item, and the tap is ignored.
                int adapterPos = holder.getBindingAdapterPosition();
                if (adapterPos != -1) {
                    LayoutChildBinding binding = holder.binding;
                    owner.resetSpeakState(binding, adapterPos);
                    String[] mimeTypes = DictionaryHelper.documentMimeTypes;
                    DictionaryHelper.logAnalyticsEvent(owner.activity, "Daily_Output_Copy_Click");
                    TextView resultText = (TextView) binding.translatedDailyUses;
                    // Text is trimmed before the check, so whitespace-only output counts as empty
                    // and shows the not_copy toast instead of copying.
                    if (!TextUtils.isEmpty(StringUtils.trim(resultText.getText().toString()).toString())) {
                        String copyText = StringUtils.trim(resultText.getText().toString()).toString();
                        owner.copyController.copy(copyText);
                        AppUtils.showCopyToast(owner.activity);
                    } else {
                        List items = AppUtils.items;
                        String msg = owner.activity.getString(R.string.not_copy);
                        ParamChecks.checkValue(msg, "getString(...)");
                        AppUtils.showToast(owner.activity, msg);
                    }
                }
                return;
            }
            case 1: {
                ParamChecks.checkParameter(holder, "this$0");
                LayoutChildBinding binding = holder.binding;
                ParamChecks.checkParameter(owner, "this$1");
                // The whole share path sits in a try block; any exception ends the click silently.
                try {
                    int adapterPos = holder.getBindingAdapterPosition();
                    if (adapterPos == -1) {
                        return;
                    }
                    List items = AppUtils.items;
                    owner.resetSpeakState(binding, adapterPos);
                    Object resultView = binding.translatedDailyUses;
                    DictionaryHelper.logAnalyticsEvent(owner.activity, "Daily_Output_Share");
                    if (!TextUtils.isEmpty(StringUtils.trim(((TextView) resultView).getText().toString()).toString())) {
                        Intent shareIntent = new Intent("android.intent.action.SEND");
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra("android.intent.extra.TEXT", StringUtils.trim(((TextView) resultView).getText().toString()).toString());
                        // resolveActivity returns null when no installed app accepts a plain-text
                        // SEND intent, so the chooser is only started when at least one target
                        // exists.
                        if (shareIntent.resolveActivity(owner.activity.getPackageManager()) != null) {
                            owner.activity.startActivity(Intent.createChooser(shareIntent, "Share Text"));
                        }
                    } else {
                        List items2 = AppUtils.items;
                        String msg = owner.activity.getString(R.string.not_found_for_share);
                        ParamChecks.checkValue(msg, "getString(...)");
                        AppUtils.showToast(owner.activity, msg);
                    }
                    return;
                } catch (Exception e) {
                    return;
                }
            }
            default: {
                ParamChecks.checkParameter(owner, "this$0");
                ParamChecks.checkParameter(holder, "this$1");
                // The network check runs first, so offline taps show check_net without touching
                // player or selection state.
                ConnectivityHelper permChecker = owner.permissionChecker;
                if (!permChecker.isNetworkAvailable()) {
                    List items = AppUtils.items;
                    String msg = owner.activity.getString(R.string.check_net);
                    ParamChecks.checkValue(msg, "getString(...)");
                    AppUtils.showToast(owner.activity, msg);
                    return;
                }
                ArrayList langs = LanguageConfig.getExtendedLanguages();
                SharedPrefsHelper helper = owner.helper;
                // The speak code comes from the extended language list at the helper's selected
                // index; an empty code means the language cannot be spoken, and the not_speak
                // toast is shown.
                String speakCode = ((LanguageItem) langs.get(helper.getSelectedIndex())).speakAbbr;
                if (speakCode.equals("")) {
                    List items2 = AppUtils.items;
                    String msg = owner.activity.getString(R.string.not_speak);
                    ParamChecks.checkValue(msg, "getString(...)");
                    AppUtils.showToast(owner.activity, msg);
                    return;
                }
                LayoutChildBinding binding = holder.binding;
                TextView resultView = (TextView) binding.translatedDailyUses;
                // Empty trimmed text skips everything below and ends at the txt_speak_no_fnd
                // toast.
                if (!TextUtils.isEmpty(StringUtils.trim(resultView.getText().toString()).toString())) {
                    int pos = holder.getBindingAdapterPosition();
                    if (pos == -1) {
                        return;
                    }
                    DictionaryHelper.logAnalyticsEvent(owner.activity, "Daily_Output_Speak_Click");
                    // If another row is marked as playing, its flag is cleared and it is rebound,
                    // so only one row shows the playing state; for example, selected 2 and tap 5
                    // resets row 2 and then selectedPosition becomes 5.
                    if (owner.selectedPosition != -1 && owner.selectedPosition != pos) {
                        DailyUseItem prevItem = (DailyUseItem) owner.getCurrentList().get(owner.selectedPosition);
                        prevItem.speaking = false;
                        owner.notifyItemChanged(owner.selectedPosition);
                    }
                    owner.selectedPosition = pos;
                    DailyUseItem item = (DailyUseItem) owner.getCurrentList().get(pos);
                    int index = item.type;
                    // The tap toggles: on a row already speaking it stops playback, otherwise it
                    // starts a new stream.
                    if (item.speaking) {
                        item.speaking = false;
                        owner.stopPlayer();
                    } else {
                        item.speaking = true;
                        String text = StringUtils.trim(resultView.getText().toString()).toString();
                        ArrayList secondLangs = LanguageConfig.getExtendedLanguages();
                        String speakAbbr = ((LanguageItem) secondLangs.get(helper.getSelectedIndex())).speakAbbr;
                        ParamChecks.checkValue(speakAbbr, "speakAbbr");
                        try {
                            if (ParamChecks.areEqual(speakAbbr, "")) {
                                List items3 = AppUtils.items;
                                String msg = owner.activity.getString(R.string.not_speak);
                                ParamChecks.checkValue(msg, "getString(...)");
                                AppUtils.showToast(owner.activity, msg);
                            }
                            if (permChecker.isNetworkAvailable()) {
                                try {
                                    // Any previous playback is stopped before a new player is
                                    // created, and errors from stopping are ignored.
                                    owner.stopPlayer();
                                } catch (Exception e) {
                                    // Ignore
                                }
                                String formattedText;
                                // Only the first 100 characters are sent: a 250-character text
                                // sends characters 0 to 99. The text is URL-encoded as UTF-8 so
                                // spaces and non-ASCII letters survive as the q query parameter.
                                if (text.length() > 100) {
                                    String limited = text.substring(0, 100);
                                    ParamChecks.checkValue(limited, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                    formattedText = "&q=" + URLEncoder.encode(limited, "UTF-8");
                                } else {
                                    formattedText = "&q=" + URLEncoder.encode(text, "UTF-8");
                                }
                                MediaPlayer player = new MediaPlayer();
                                // The new player is stored on the adapter so that later stopPlayer
                                // calls reach it.
                                owner.mediaPlayer = player;
                                try {
                                    String[] mimeTypes = DictionaryHelper.documentMimeTypes;
                                    // The request URL joins TtsUrl.base with the ie, q, tl and
                                    // client query parameters, where tl is the speak code checked
                                    // above.
                                    String uri = app.text.TtsUrl.base + "?ie=UTF-8" + formattedText + "&tl=" + speakAbbr + "&client=" + "tw-ob";
                                    player.setDataSource(owner.activity, Uri.parse(uri));
                                    // prepareAsync returns at once. The mode 0 TtsPreparedListener
                                    // starts playback and shows the stop icon and text. The
                                    // completion listener clears the speaking flag, and the error
                                    // listener returns false, which makes MediaPlayer also call
                                    // the completion listener after an error.
                                    player.setOnPreparedListener(new TtsPreparedListener(owner, binding, player, 0));
                                    player.setOnCompletionListener(new SpeakCompletionListener(owner));
                                    player.setOnErrorListener(new SpeakErrorListener());
                                    player.prepareAsync();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            } else {
                                List items4 = AppUtils.items;
                                String msg = owner.activity.getString(R.string.check_net);
                                ParamChecks.checkValue(msg, "getString(...)");
                                AppUtils.showToast(owner.activity, msg);
                            }
                        } catch (Exception e) {
                            // Ignore
                        }
                    }
                    // The row is rebound after either toggle so its controls match the new
                    // speaking flag.
                    owner.notifyItemChanged(pos);
                    return;
                }
                List items5 = AppUtils.items;
                String msg = owner.activity.getString(R.string.txt_speak_no_fnd);
                ParamChecks.checkValue(msg, "getString(...)");
                AppUtils.showToast(owner.activity, msg);
                return;
            }
        }
    }
}
