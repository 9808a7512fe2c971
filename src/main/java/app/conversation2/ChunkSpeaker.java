/*
 * Shows saved translations as history rows and speaks text through a streamed text-to-speech URL.
 * onCreateViewHolder inflates a row and checks that every required child view exists, and
 * onBindViewHolder fills the flags, texts, speak icon and date header from each TranslationEntity.
 * speakText checks the language and the network, resets the chunk state and hands the text to a
 * TextChunkJob on the IO dispatcher, with a handler that gets this adapter. speakChunk turns one
 * piece of text into a MediaPlayer request. The adapter keeps one player in mediaPlayer;
 * stopPlayer releases it off the main thread and clears the field before a new request starts.
 */
package app.conversation2;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import models.LanguageItem;
import app.translation.db.TranslationEntity;
import app.listeners.MediaErrorListener;
import app.listeners.ParamChecks;
import strings.StringUtils;
import app.dictionary.AppUtils;
import app.dictionary.ClipboardCopier;
import app.dictionary.ConnectivityHelper;
import app.dictionary.DictionaryHelper;
import app.dictionary.LanguageConfig;
import coroutines.Dispatchers;
import views.ViewFinder;
import binding.ResultItemBinding;
import app.chat.SpeechSession;
import app.chat.HistoryItemListener;
import app.text.PlayerReleaseJob;
import app.text.TtsUrl;
import coroutines.CoroutineLauncher;
import app.billing.SharedPrefsHelper;

import com.dravotra.translate.voice.app.R;
import com.dravotra.translate.voice.app.constants.ExpandableTextView;

import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Items are TranslationEntity rows compared by TranslationDiffCallback; getCurrentList returns the
 * submitted list, which onBindViewHolder uses to look at the previous row.
 */
public class ChunkSpeaker extends ListAdapter<TranslationEntity, ViewHolder> {
    /**
     * speakText clears this to null, together with chunkIndex = 0, at the start of each speak
     * request.
     */
    public ArrayList chunks;
    public final Activity activity;
    public final ClipboardCopier copyController;
    public final ConnectivityHelper networkChecker;
    public int chunkIndex;
    /**
     * Starts at -1, which is not a valid adapter position.
     */
    public int selectedPosition;
    public final SharedPrefsHelper prefsHelper;

    /**
     * The player for the request that is preparing or playing; speakChunk replaces it and
     * stopPlayer releases and clears it.
     */
    public MediaPlayer mediaPlayer;
    public SpeechSession speechSession;
    /** Receives row actions (delete) for the history screen. */
    public HistoryItemListener listener;
    /** Same objects as prefsHelper / activity / networkChecker, under the names the row listeners use. */
    public final SharedPrefsHelper prefs;
    public final Activity context;
    public final ConnectivityHelper internetChecker;


    /**
     * Each argument is checked for null before any field is stored; the paired fields below get
     * the same three objects, so both sets of names refer to the same instances.
     */
    public ChunkSpeaker(Activity activity, ConnectivityHelper connectivityHelper, ClipboardCopier clipboardCopier, SharedPrefsHelper sharedPrefsHelper) {
        super(TranslationDiffCallback.INSTANCE);
        ParamChecks.checkNotNullParameter(activity, "context");
        ParamChecks.checkNotNullParameter(sharedPrefsHelper, "sharedPrefsHelper");
        ParamChecks.checkNotNullParameter(clipboardCopier, "copyController");
        ParamChecks.checkNotNullParameter(connectivityHelper, "checkInternetPermission");

        this.activity = activity;
        this.prefsHelper = sharedPrefsHelper;
        this.copyController = clipboardCopier;
        this.networkChecker = connectivityHelper;
        this.selectedPosition = -1;
        this.prefs = sharedPrefsHelper;
        this.context = activity;
        this.internetChecker = connectivityHelper;


    }


    /**
     * Checks run in order: an empty code, then "auto", then the network, and only the first one
     * that fails shows its toast. A request that passes resets chunkIndex and chunks and stops the
     * current player, so the new job starts with empty chunk state and no player running. Any
     * exception is swallowed, so a failure shows nothing.
     */
    public static void speakText(final ChunkSpeaker historyAdapter2, final ImageView imageView, final TextView textView, final ProgressBar progressBar, String sourceText, String languageCode) {
        ParamChecks.checkNotNullParameter(sourceText, "text");
        try {
            boolean isEmpty = ParamChecks.areEqual(languageCode, "");
            Activity activity = historyAdapter2.activity;
            if (isEmpty) {
                AppUtils.showToast(activity, activity.getString(R.string.not_speak));
            } else if (ParamChecks.areEqual(languageCode, "auto")) {
                AppUtils.showToast(activity, activity.getString(R.string.please_select_language));
            } else if (!historyAdapter2.networkChecker.isNetworkAvailable()) {
                AppUtils.showToast(activity, activity.getString(R.string.check_net));
            } else {
                historyAdapter2.chunkIndex = 0;
                historyAdapter2.chunks = null;
                historyAdapter2.stopPlayer();
                SpeechChunkHandler speechChunkHandler = new SpeechChunkHandler(imageView, progressBar, textView, historyAdapter2, languageCode, true);
                // A chunk size of 150 is passed here. It matches the length speakChunk trims a
                // single request to.
                CoroutineLauncher.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.IO), null, new TextChunkJob(sourceText, 150, speechChunkHandler, null), 3);
            }
        } catch (Exception unused) {
        }
    }


    /**
     * Requires toIndex, and fromIndex unless fromCode is "auto", to be valid positions in
     * LanguageConfig.getExtendedLanguages(). The speak-icon lookup runs outside the try, so an
     * out-of-range toIndex throws from bind.
     */
    @Override
    public final void onBindViewHolder(ViewHolder holder, int i) {
        List differ = getCurrentList();
        ResultViewHolder resultViewHolder = (ResultViewHolder) holder;
        TranslationEntity model = (TranslationEntity) getItem(i);
        if (model != null) {
            ArrayList extendedLanguages = LanguageConfig.getExtendedLanguages();
            Long speakIndex = (Long) model.toIndex;
            // An empty speakAbbr for the target language gives speak_off whatever the selected
            // flag says; otherwise selected rows get the stop_speak_whitee icon.
            boolean isEmpty = ParamChecks.areEqual(((LanguageItem) extendedLanguages.get((int) speakIndex.longValue())).speakAbbr, "");
            ResultItemBinding resultItemBinding = resultViewHolder.binding;
            if (isEmpty) {
                resultItemBinding.speakImage.setImageResource(R.drawable.speak_off);
            } else if (model.selected) {
                resultItemBinding.speakImage.setImageResource(R.drawable.stop_speak_whitee);
            } else {
                resultItemBinding.speakImage.setImageResource(R.drawable.stop_speak_white);
            }
            try {
                resultItemBinding.userTextFrom.setText(model.sourceText);
                resultItemBinding.countryNameFrom.setText((CharSequence) model.fromName);
                // An "auto" source language has no flag entry, so a globe icon chosen by the theme
                // is shown instead.
                boolean isAuto = ParamChecks.areEqual(model.fromCode, "auto");
                ImageView imageView = resultItemBinding.countryImageFrom;
                if (isAuto) {
                    if (this.prefsHelper.isDarkTheme()) {
                        imageView.setImageResource(R.drawable.ic_baseline_language_white);
                    } else {
                        imageView.setImageResource(R.drawable.ic_baseline_language);
                    }
                } else {
                    ArrayList extendedLanguages2 = LanguageConfig.getExtendedLanguages();
                    Long fromImageIndex = (Long) model.fromIndex;
                    imageView.setImageResource(((LanguageItem) extendedLanguages2.get((int) fromImageIndex.longValue())).flagResId);
                }
                resultItemBinding.userTextTo.setText(model.translatedText);
                resultItemBinding.countryNameTo.setText((CharSequence) model.toName);
                ImageView imageView2 = resultItemBinding.countryImageTo;
                ArrayList extendedLanguages3 = LanguageConfig.getExtendedLanguages();
                Long toImageIndex = (Long) model.toIndex;
                imageView2.setImageResource(((LanguageItem) extendedLanguages3.get((int) toImageIndex.longValue())).flagResId);
                TextView textView = resultItemBinding.dateText;
                // The date header is shown only when the day differs from the previous entry
                if (i != 0) {
                    int previousIndex = i - 1;
                    if (previousIndex < differ.size() - 1) {
                        String dateTime = model.dateTime;
                        if (dateTime != null && dateTime.length() != 0) {
                            // The date part is the text before the first space of dateTime; for a
                            // value of the form "dd-MM-yyyy HH:mm" it is the "dd-MM-yyyy" part.
                            String datePart = dateTime.substring(0, StringUtils.indexOfSubstring(dateTime, " ", 0, false, 6));
                            ParamChecks.checkNotNullExpressionValue(datePart, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                            // If the previous row has no dateTime, this row's header is hidden.
                            if (((TranslationEntity) differ.get(previousIndex)).dateTime != null) {
                                String previousDateTime = ((TranslationEntity) differ.get(previousIndex)).dateTime;
                                ParamChecks.checkNotNull(previousDateTime);

                                // The header is hidden when the previous row's dateTime starts
                                // with this date part, so only the first row of each day shows it.
                                // Visibility 8 is View.GONE and 0 is View.VISIBLE.
                                if (StringUtils.startsWith(previousDateTime, datePart, false)) {
                                    textView.setVisibility(8);
                                } else {
                                    textView.setVisibility(0);
                                    textView.setText(datePart);
                                }
                            } else {
                                textView.setVisibility(8);
                            }
                        }
                    } else {
                        textView.setVisibility(8);
                    }
                } else {
                    // The first row always shows its header. It reads "Today" when its date part
                    // equals the current date formatted as dd-MM-yyyy, so stored dates must use
                    // the same pattern for that match to work.
                    String dateTime = model.dateTime;
                    if (dateTime != null && dateTime.length() != 0) {
                        String datePart = dateTime.substring(0, StringUtils.indexOfSubstring(dateTime, " ", 0, false, 6));
                        ParamChecks.checkNotNullExpressionValue(datePart, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        boolean equals = ParamChecks.areEqual(datePart, DictionaryHelper.formatCurrentDate("dd-MM-yyyy"));

                        if (equals) {
                            textView.setText("Today");
                        } else {
                            textView.setText(datePart);
                        }
                        textView.setVisibility(0);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        ParamChecks.checkNotNullParameter(recyclerView, "viewGroup");
        View inflate = this.activity.getLayoutInflater().inflate(R.layout.history_layout_adapter, recyclerView, false);
        int missingId = R.id.abc;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.find(inflate, R.id.abc);

        if (linearLayout != null) {
            missingId = R.id.bgHistoryAdapter;
            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.find(inflate, R.id.bgHistoryAdapter);
            if (linearLayout2 != null) {
                missingId = R.id.bg_receiv_id;
                LinearLayout linearLayout3 = (LinearLayout) ViewFinder.find(inflate, R.id.bg_receiv_id);
                if (linearLayout3 != null) {
                    missingId = R.id.bg_t_send_id;
                    LinearLayout linearLayout4 = (LinearLayout) ViewFinder.find(inflate, R.id.bg_t_send_id);
                    if (linearLayout4 != null) {
                        missingId = R.id.country_image_from_id;
                        ImageView imageView = (ImageView) ViewFinder.find(inflate, R.id.country_image_from_id);
                        if (imageView != null) {
                            missingId = R.id.country_image_to_id;
                            ImageView imageView2 = (ImageView) ViewFinder.find(inflate, R.id.country_image_to_id);

                            if (imageView2 != null) {
                                missingId = R.id.country_name_from_id;
                                TextView textView = (TextView) ViewFinder.find(inflate, R.id.country_name_from_id);
                                if (textView != null) {
                                    missingId = R.id.country_name_to_id;
                                    TextView textView2 = (TextView) ViewFinder.find(inflate, R.id.country_name_to_id);
                                    if (textView2 != null) {
                                        missingId = R.id.dateText;
                                        TextView textView3 = (TextView) ViewFinder.find(inflate, R.id.dateText);
                                        if (textView3 != null) {
                                            missingId = R.id.dwon_btn;
                                            ImageView imageView3 = (ImageView) ViewFinder.find(inflate, R.id.dwon_btn);
                                            if (imageView3 != null) {
                                                LinearLayout linearLayout5 = (LinearLayout) inflate;
                                                missingId = R.id.option_cancel_id;
                                                LinearLayout linearLayout6 = (LinearLayout) ViewFinder.find(inflate, R.id.option_cancel_id);

                                                if (linearLayout6 != null) {
                                                    missingId = R.id.option_Copy_id;
                                                    LinearLayout linearLayout7 = (LinearLayout) ViewFinder.find(inflate, R.id.option_Copy_id);
                                                    if (linearLayout7 != null) {
                                                        missingId = R.id.option_id;
                                                        LinearLayout linearLayout8 = (LinearLayout) ViewFinder.find(inflate, R.id.option_id);

                                                        if (linearLayout8 != null) {
                                                            missingId = R.id.option_Share_id;
                                                            LinearLayout linearLayout9 = (LinearLayout) ViewFinder.find(inflate, R.id.option_Share_id);

                                                            if (linearLayout9 != null) {
                                                                missingId = R.id.option_speak_id;
                                                                LinearLayout linearLayout10 = (LinearLayout) ViewFinder.find(inflate, R.id.option_speak_id);

                                                                if (linearLayout10 != null) {
                                                                    missingId = R.id.progressBarSpeak;
                                                                    ProgressBar progressBar = (ProgressBar) ViewFinder.find(inflate, R.id.progressBarSpeak);
                                                                    if (progressBar != null) {
                                                                        missingId = R.id.speak_image;
                                                                        ImageView imageView4 = (ImageView) ViewFinder.find(inflate, R.id.speak_image);
                                                                        if (imageView4 != null) {
                                                                            missingId = R.id.speak_txt;
                                                                            TextView textView4 = (TextView) ViewFinder.find(inflate, R.id.speak_txt);

                                                                            if (textView4 != null) {
                                                                                missingId = R.id.up_btn;
                                                                                ImageView imageView5 = (ImageView) ViewFinder.find(inflate, R.id.up_btn);

                                                                                if (imageView5 != null) {
                                                                                    missingId = R.id.user_text_from_id;
                                                                                    ExpandableTextView expandableTextView = (ExpandableTextView) ViewFinder.find(inflate, R.id.user_text_from_id);

                                                                                    if (expandableTextView != null) {
                                                                                        missingId = R.id.user_text_to_id;
                                                                                        ExpandableTextView expandableTextView2 = (ExpandableTextView) ViewFinder.find(inflate, R.id.user_text_to_id);

                                                                                        if (expandableTextView2 != null) {
                                                                                            missingId = R.id.whole_layout_id;
                                                                                            LinearLayout linearLayout11 = (LinearLayout) ViewFinder.find(inflate, R.id.whole_layout_id);
                                                                                            if (linearLayout11 != null) {
                                                                                                ResultItemBinding resultItemBinding = new ResultItemBinding(linearLayout5, linearLayout2, imageView, imageView2, textView, textView2, textView3, imageView3, linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10, progressBar, imageView4, textView4, imageView5, expandableTextView, expandableTextView2);

                                                                                                return new ResultViewHolder(this, resultItemBinding);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; missingId then holds the id of the first view
        // that was not found.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The release runs in a PlayerReleaseJob on the IO dispatcher, so the main thread does not
     * wait on it. The field is cleared after the try, so it is null on return even if launching
     * the job throws.
     */
    public final void stopPlayer() {
        try {
            MediaPlayer currentPlayer = this.mediaPlayer;
            if (currentPlayer != null) {

                CoroutineLauncher.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.IO), null, new PlayerReleaseJob(currentPlayer, null), 3);
            }
        } catch (Exception unused) {
        }
        this.mediaPlayer = null;
    }

    /**
     * Builds one TTS request for at most 150 characters and starts preparing it asynchronously.
     * The prepared listener gets this adapter and the icon and progress views. The completion
     * listener also gets the text view, the language code and the chained flag.
     */
    public final void speakChunk(ImageView imageView, ProgressBar progressBar, TextView textView, String languageCode, String text, boolean chained) {
        String spokenText = text;
        String trimmed;
        int spaceIndex;

        Uri parsedUri;
        // Texts over 150 characters are trimmed and cut at the last space
        try {
            // For a 200-character text, the first 150 characters are trimmed of whitespace and, if
            // they hold a space, cut at the last one. With the last space at index 140, the spoken
            // text is characters 0 to 139, so no word is split. Text of 150 characters or fewer is
            // sent untrimmed.
            if (text.length() > 150) {
                String substring = text.substring(0, 150);
                ParamChecks.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                trimmed = StringUtils.trim(substring).toString();
                spokenText = trimmed;
                try {
                    if (StringUtils.contains(trimmed, " ")) {
                        spaceIndex = trimmed.lastIndexOf(' ');
                        spokenText = trimmed.substring(0, Math.min(spaceIndex, trimmed.length()));
                        ParamChecks.checkNotNullExpressionValue(spokenText, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    }
                } catch (Exception unused) {
                    spokenText = trimmed;
                }
            }
        } catch (Exception unused) {
            // If taking the first 150 characters fails, the full original text is sent.
            spokenText = text;
        }
        try {
            // URLEncoder turns spaces into "+" and escapes reserved characters, so the text stays
            // inside the q parameter. The language code goes into tl unencoded.
            StringBuilder sb = new StringBuilder(TtsUrl.base + "?ie=UTF-8&q=");
            String[] documentMimeTypes = DictionaryHelper.documentMimeTypes;
            sb.append(URLEncoder.encode(spokenText, "UTF-8"));
            sb.append("&tl=");
            sb.append(languageCode);
            sb.append("&client=tw-ob");
            parsedUri = Uri.parse(sb.toString());
        } catch (Exception unused2) {
            parsedUri = null;
        }
        // Fallback when encoding or parsing failed: only spaces become %20, and every other
        // character goes into the URL unchanged.
        if (parsedUri == null) {
            try {
                if (StringUtils.contains(spokenText, " ")) {
                    String encodedText = StringUtils.replace(spokenText, " ", "%20");
                    String[] documentMimeTypes2 = DictionaryHelper.documentMimeTypes;
                    parsedUri = Uri.parse(TtsUrl.base + "?ie=UTF-8&q=" + encodedText + "&tl=" + languageCode + "&client=tw-ob");
                } else {
                    String[] documentMimeTypes3 = DictionaryHelper.documentMimeTypes;
                    parsedUri = Uri.parse(TtsUrl.base + "?ie=UTF-8&q=" + spokenText + "&tl=" + languageCode + "&client=tw-ob");
                }
            } catch (Exception unused3) {
            }
        }
        final Uri uri = parsedUri;
        if (uri != null) {
            try {
                // Each request gets a new player whose error listener reports to this adapter.
                // prepareAsync returns at once, so building the request does not block the caller.
                MediaPlayer player = new MediaPlayer();
                try {
                    player.setOnErrorListener(new MediaErrorListener(1, this));
                    player.setDataSource(this.activity, uri);
                    player.setOnCompletionListener(new ChainedSpeakCompletionListener(imageView, progressBar, textView, this, languageCode, chained));
                    player.setOnPreparedListener(new TtsPreparedListener(this, imageView, progressBar, 1));
                    player.prepareAsync();
                } catch (Exception unused4) {
                    // A setup failure stops whatever player the field still holds at that moment.
                    stopPlayer();
                }
                // Stored so that a later stopPlayer or speakText can release this request's
                // player.
                this.mediaPlayer = player;
            } catch (Exception unused5) {
                stopPlayer();
            }
        }
    }

    /** Stops the current speech (same as stopPlayer). */
    public final void stopSpeaking() {
        stopPlayer();
    }

    /** Redraws one row. */
    public final void refreshItem(int position) {
        // Only the row at this position is bound again.
        notifyItemChanged(position);
    }

    @Override
    public TranslationEntity getItem(int position) {
        return (TranslationEntity) super.getItem(position);
    }

    /** Same as speakText, under the name the result-row listener calls. */
    public static void speak(ChunkSpeaker adapter, ImageView imageView, TextView textView, ProgressBar progressBar, String text, String languageCode) {
        speakText(adapter, imageView, textView, progressBar, text, languageCode);
    }
}
