/*
 * Inflates one of nine screen layouts from the owning activity and wraps the result in a typed
 * view binding, chosen by the index fixed at construction. The get() method that InstanceProvider
 * requires switches on that index. Eight cases inflate a layout through LayoutInflaters, then
 * fetch each required child through ViewFinder in ascending code-point order of ID name, and pass
 * the found views to the binding's constructor. Index 7 instead hands the activity's inflater to
 * BindingInflater. The two final fields are the only state, and this class caches nothing. A
 * missing child ends in a NullPointerException naming it, and an unknown index raises an
 * AssertionError.
 */
package app.di;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dravotra.translate.voice.app.R;

import binding.BindingInflater;
import binding.CameraTranslateBinding;
import bindings.ConversationBinding2;
import binding.ConversationHistoryBinding;
import databinding.DailyUsesBinding;
import databinding.DictionaryBinding;
import binding.FavouritesBinding;
import binding.HistoryBinding2;
import bindings.TranslationBinding;
import provision.InstanceProvider;
import ui.LayoutInflaters;
import views.ViewFinder;

// Builds the view binding chosen by bindingIndex from the component's activity.
public final class ViewBindingFactory implements InstanceProvider {
    /**
     * Source of the activity that every case inflates against, read as component.activity on each
     * call to get(). It must already carry its activity when get() runs. Index 7 calls
     * getLayoutInflater() on it directly, so a null activity fails there at once.
     */
    public final ActivityComponent component;
    /**
     * Selects the binding that get() builds. Only 0 to 8 have cases, and any other value passes
     * construction unchecked and fails only when get() is called. The value is public and final,
     * so one instance always yields the same kind of binding.
     */
    public final int bindingIndex;

    /**
     * Stores both arguments without checks. Validation of the index is deferred to get(), so a
     * wrong index shows up as an AssertionError at first use rather than here.
     */
    public ViewBindingFactory(ActivityComponent component, int bindingIndex) {
        this.component = component;
        this.bindingIndex = bindingIndex;
    }

    /**
     * The return type is Object, so the caller must cast to the class chosen by the index. Index 0
     * gives ConversationHistoryBinding, 1 FavouritesBinding, 2 HistoryBinding2, 3
     * CameraTranslateBinding, 4 ConversationBinding2, 5 DailyUsesBinding, 6 DictionaryBinding, 7
     * whatever BindingInflater.inflate returns, and 8 TranslationBinding. In the eight inflating
     * cases every path either returns a freshly constructed binding or throws.
     */
    @Override
    public final Object get() {
        // Local copy of the field that shadows it. The switch and the AssertionError in the
        // default branch both use this copy.
        int bindingIndex = this.bindingIndex;
        // Each case is a self-contained block with its own rootView, root and id locals, so names
        // can repeat across cases without clashing. Every case ends in a return or a throw, so
        // none falls through to the next.
        switch (bindingIndex) {
            // Two required children, conv_empty_id as a LinearLayout and rv_conversation_history
            // as a RecyclerView. The found views are the only children the binding receives.
            case 0: {
                // Every layout-inflating case makes this same call and changes only the layout:
                // the activity, the same string, null and false. The returned view is the tree
                // that each lookup below searches, and it becomes the binding's root.
                View rootView = LayoutInflaters.inflate(component.activity, "appContext", R.layout.fragment_conversation_history, null, false);
                // The layout's top element must be a RelativeLayout. The cast runs right after
                // inflation, so a layout with another root class fails with ClassCastException
                // before any child is checked or reported.
                RelativeLayout root = (RelativeLayout) rootView;
                // id holds the view to report if the chain stops at this point. It starts at the
                // first ID looked up and is moved forward just before each later lookup. When a
                // lookup returns null and control drops to the throw, id names exactly that view.
                // Example: conv_empty_id is found, id becomes rv_conversation_history, that lookup
                // returns null, and the message names rv_conversation_history.
                int id = R.id.conv_empty_id;
                // A null result from ViewFinder counts as an absent view. The cast runs before the
                // null check. Casting null always succeeds, but a view of another class under this
                // ID throws ClassCastException here instead of the missing-view error.
                LinearLayout convEmptyId = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.conv_empty_id);
                if (convEmptyId != null) {
                    id = R.id.rv_conversation_history;
                    RecyclerView rvConversationHistory = (RecyclerView) ViewFinder.findChildViewById(rootView, R.id.rv_conversation_history);
                    if (rvConversationHistory != null) {
                        // The same RelativeLayout fills the first two constructor slots, followed
                        // by the two found children in lookup order.
                        return new ConversationHistoryBinding(root, root, convEmptyId, rvConversationHistory);
                    }
                }
                // Reached only when a lookup failed, because the success path returns.
                // Resources.getResourceName turns the integer ID into its full package:type/entry
                // name, so the message ends in id/ followed by the entry name rather than a raw
                // number.
                String missingId = rootView.getResources().getResourceName(id);
                // No binding is returned on this path, and the inflated tree is dropped with the
                // exception. The exception type is NullPointerException, so a caller guarding
                // against a layout without this view must catch that type.
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            // Same two-child shape as index 0, applied to fragment_favourites. Both his_empty_id
            // and rv_fav_fragment must exist, and the root again fills the first two
            // FavouritesBinding slots.
            case 1: {
                View rootView = LayoutInflaters.inflate(component.activity, "appContext", R.layout.fragment_favourites, null, false);
                RelativeLayout root = (RelativeLayout) rootView;
                // Starting at his_empty_id covers a miss on the first lookup without an else
                // branch. Only the move to rv_fav_fragment below changes it.
                int id = R.id.his_empty_id;
                LinearLayout hisEmptyId = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.his_empty_id);
                if (hisEmptyId != null) {
                    id = R.id.rv_fav_fragment;
                    RecyclerView rvFavFragment = (RecyclerView) ViewFinder.findChildViewById(rootView, R.id.rv_fav_fragment);
                    if (rvFavFragment != null) {
                        return new FavouritesBinding(root, root, hisEmptyId, rvFavFragment);
                    }
                }
                // Example: a layout lacking his_empty_id never tries rv_fav_fragment, and the
                // message reports his_empty_id.
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            // Third instance of the two-child pattern, for fragment_history. It requires
            // history_empty_id and rv_history and returns HistoryBinding2 with the root in its
            // first two slots.
            case 2: {
                View rootView = LayoutInflaters.inflate(component.activity, "appContext", R.layout.fragment_history, null, false);
                RelativeLayout root = (RelativeLayout) rootView;
                int id = R.id.history_empty_id;
                LinearLayout historyEmptyId = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.history_empty_id);
                if (historyEmptyId != null) {
                    // Moved before the RecyclerView lookup. With history_empty_id present but
                    // rv_history absent, control leaves both ifs with id equal to rv_history, and
                    // the throw below names it.
                    id = R.id.rv_history;
                    RecyclerView rvHistory = (RecyclerView) ViewFinder.findChildViewById(rootView, R.id.rv_history);
                    if (rvHistory != null) {
                        return new HistoryBinding2(root, root, historyEmptyId, rvHistory);
                    }
                }
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            // Five IDs are required: flAdPlaceholder, off_line_row, text, tv_loading and
            // view_finder. Only text and view_finder reach CameraTranslateBinding, together with
            // the root. The other three are tested for presence, and their references are dropped.
            // The ID bookkeeping here mixes a starting value, pre-assignment and else branches.
            case 3: {
                View rootView = LayoutInflaters.inflate(component.activity, "appContext", R.layout.fragment_camera_translate, null, false);
                RelativeLayout root = (RelativeLayout) rootView;
                // Starts at off_line_row, the second lookup, not the first. A missing
                // flAdPlaceholder is recorded by its else branch further down. A missing
                // off_line_row has no else of its own and relies on this starting value, so
                // reordering these lookups means reworking this value.
                int id = R.id.off_line_row;
                // flAdPlaceholder must exist as a LinearLayout but is not kept. Its cast still
                // applies, so a view of another class here throws ClassCastException.
                if ((LinearLayout) ViewFinder.findChildViewById(rootView, R.id.flAdPlaceholder) != null) {
                    if ((LinearLayout) ViewFinder.findChildViewById(rootView, R.id.off_line_row) != null) {
                        // The ID text is cast to TextView here, while the conversation layout at
                        // index 4 casts the same ID name to LinearLayout. The expected class
                        // follows the layout being inflated, not the ID.
                        TextView text = (TextView) ViewFinder.findChildViewById(rootView, R.id.text);
                        if (text != null) {
                            // Moved to tv_loading only once text is found. If text is null, the
                            // else branch below sets id to text instead.
                            id = R.id.tv_loading;
                            // tv_loading is only tested for presence, and id was moved to it first
                            // so that a miss reports it.
                            if ((TextView) ViewFinder.findChildViewById(rootView, R.id.tv_loading) != null) {
                                id = R.id.view_finder;
                                PreviewView viewFinder = (PreviewView) ViewFinder.findChildViewById(rootView, R.id.view_finder);
                                if (viewFinder != null) {
                                    // Three arguments in total: the root once, the text view, and
                                    // the PreviewView from CameraX found under view_finder.
                                    return new CameraTranslateBinding(root, text, viewFinder);
                                }
                            }
                        } else {
                            // Needed because id still holds off_line_row when the text lookup
                            // fails.
                            id = R.id.text;
                        }
                    }
                } else {
                    // Example: a layout without flAdPlaceholder skips every other lookup, lands
                    // here and then on the throw, so off_line_row and the later views are never
                    // checked.
                    id = R.id.flAdPlaceholder;
                }
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            // Twenty-three IDs are looked up in ascending code-point order of name, and all must
            // exist. Four of them are only tested: btn, off_line_row, tool and tv_loading. The
            // rest go into ConversationBinding2. Each nested if guards one lookup. A lookup
            // without a pre-assigned id records its miss in the else branch paired with its if
            // near the bottom of the block.
            case 4: {
                View rootView = LayoutInflaters.inflate(component.activity, "appContext", R.layout.fragment_conversation, null, false);
                // Covers a miss on bgOption, the first lookup, without an else branch.
                int id = R.id.bgOption;
                LinearLayout bgOption = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.bgOption);
                if (bgOption != null) {
                    id = R.id.btn;
                    // btn must exist as a LinearLayout but is not kept. id was moved to btn before
                    // the test, so a miss reports it.
                    if ((LinearLayout) ViewFinder.findChildViewById(rootView, R.id.btn) != null) {
                        // Here the root cast follows the bgOption and btn checks. A layout missing
                        // either of them reports that view even if its root is not a
                        // RelativeLayout. Any later outcome requires the cast to have succeeded.
                        RelativeLayout root = (RelativeLayout) rootView;
                        id = R.id.chatImg;
                        ImageView chatImg = (ImageView) ViewFinder.findChildViewById(rootView, R.id.chatImg);
                        if (chatImg != null) {
                            // No pre-assignment for chattext, and id still holds chatImg at this
                            // point. If chattext is null, the matching else branch near the bottom
                            // sets id to chattext so the message stays accurate.
                            TextView chattext = (TextView) ViewFinder.findChildViewById(rootView, R.id.chattext);
                            if (chattext != null) {
                                id = R.id.clearAllChat;
                                TextView clearAllChat = (TextView) ViewFinder.findChildViewById(rootView, R.id.clearAllChat);
                                if (clearAllChat != null) {
                                    // From here through flagTo, id stays at clearAllChat. Each
                                    // miss among fl_adplaceholder, flagFrom and flagTo is
                                    // corrected by its own else branch.
                                    LinearLayout flAdplaceholder = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.fl_adplaceholder);
                                    if (flAdplaceholder != null) {
                                        ImageView flagFrom = (ImageView) ViewFinder.findChildViewById(rootView, R.id.flagFrom);
                                        if (flagFrom != null) {
                                            ImageView flagTo = (ImageView) ViewFinder.findChildViewById(rootView, R.id.flagTo);
                                            if (flagTo != null) {
                                                id = R.id.from_side_id;
                                                // Both LottieAnimationView lookups, from_side_id
                                                // here and to_side_id further in, are kept in the
                                                // binding. A plain View under either ID would fail
                                                // the cast.
                                                LottieAnimationView fromSideId = (LottieAnimationView) ViewFinder.findChildViewById(rootView, R.id.from_side_id);
                                                if (fromSideId != null) {
                                                    LinearLayout langFromBtn = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.langFromBtn);
                                                    if (langFromBtn != null) {
                                                        TextView langFromText = (TextView) ViewFinder.findChildViewById(rootView, R.id.langFromText);
                                                        if (langFromText != null) {
                                                            LinearLayout langToBtn = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.langToBtn);
                                                            if (langToBtn != null) {
                                                                TextView langToText = (TextView) ViewFinder.findChildViewById(rootView, R.id.langToText);
                                                                if (langToText != null) {
                                                                    // off_line_row must exist but is not passed on. id
                                                                    // still holds from_side_id here, so the else branch
                                                                    // at the bottom sets it to off_line_row on a miss.
                                                                    if ((LinearLayout) ViewFinder.findChildViewById(rootView, R.id.off_line_row) != null) {
                                                                        id = R.id.rv_fragment_conversation;
                                                                        RecyclerView rvFragmentConversation = (RecyclerView) ViewFinder.findChildViewById(rootView, R.id.rv_fragment_conversation);
                                                                        if (rvFragmentConversation != null) {
                                                                            id = R.id.saveAllChat;
                                                                            TextView saveAllChat = (TextView) ViewFinder.findChildViewById(rootView, R.id.saveAllChat);
                                                                            if (saveAllChat != null) {
                                                                                id = R.id.shuffle;
                                                                                AppCompatImageView shuffle = (AppCompatImageView) ViewFinder.findChildViewById(rootView, R.id.shuffle);
                                                                                if (shuffle != null) {
                                                                                    ImageView spinImg1 = (ImageView) ViewFinder.findChildViewById(rootView, R.id.spinImg1);
                                                                                    if (spinImg1 != null) {
                                                                                        id = R.id.spinImg2;
                                                                                        ImageView spinImg2 = (ImageView) ViewFinder.findChildViewById(rootView, R.id.spinImg2);
                                                                                        if (spinImg2 != null) {
                                                                                            // In this layout the ID text is a LinearLayout and
                                                                                            // is kept, becoming the twentieth constructor
                                                                                            // argument.
                                                                                            LinearLayout text = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.text);
                                                                                            if (text != null) {
                                                                                                id = R.id.to_side_id;
                                                                                                LottieAnimationView toSideId = (LottieAnimationView) ViewFinder.findChildViewById(rootView, R.id.to_side_id);
                                                                                                if (toSideId != null) {
                                                                                                    id = R.id.tool;
                                                                                                    // tool must be a RelativeLayout and is only tested
                                                                                                    // for presence.
                                                                                                    if ((RelativeLayout) ViewFinder.findChildViewById(rootView, R.id.tool) != null) {
                                                                                                        // The miss is handled by the assignment just after
                                                                                                        // this if rather than by an else. Because the body
                                                                                                        // returns, that following line runs only when
                                                                                                        // tv_loading is missing.
                                                                                                        if ((TextView) ViewFinder.findChildViewById(rootView, R.id.tv_loading) != null) {
                                                                                                            // Twenty-one arguments. The root is first and third,
                                                                                                            // and the seventeen kept children follow in lookup
                                                                                                            // order from bgOption to toSideId. The four
                                                                                                            // tested-only IDs are absent from the list.
                                                                                                            return new ConversationBinding2(root, bgOption, root, chatImg, chattext, clearAllChat, flAdplaceholder, flagFrom, flagTo, fromSideId, langFromBtn, langFromText, langToBtn, langToText, rvFragmentConversation, saveAllChat, shuffle, spinImg1, spinImg2, text, toSideId);
                                                                                                        }
                                                                                                        // Reached only when tv_loading is absent, because a
                                                                                                        // present tv_loading returns above.
                                                                                                        id = R.id.tv_loading;
                                                                                                    }
                                                                                                }
                                                                                            } else {
                                                                                                id = R.id.text;
                                                                                            }
                                                                                        }
                                                                                    } else {
                                                                                        id = R.id.spinImg1;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    } else {
                                                                        id = R.id.off_line_row;
                                                                    }
                                                                } else {
                                                                    id = R.id.langToText;
                                                                }
                                                            } else {
                                                                id = R.id.langToBtn;
                                                            }
                                                        } else {
                                                            id = R.id.langFromText;
                                                        }
                                                    } else {
                                                        id = R.id.langFromBtn;
                                                    }
                                                }
                                            } else {
                                                id = R.id.flagTo;
                                            }
                                        } else {
                                            id = R.id.flagFrom;
                                        }
                                    } else {
                                        id = R.id.fl_adplaceholder;
                                    }
                                }
                            } else {
                                id = R.id.chattext;
                            }
                        }
                    }
                }
                // Example: with every view present except saveAllChat, id was set to saveAllChat
                // just before its lookup. Nothing later changes it, so the message names
                // saveAllChat.
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            // Twelve lookups in ascending order of ID name, starting at connectInternetTxt.
            // off_line_row and tv_loading are only tested. The other ten, with the root twice in
            // front, make up the twelve DailyUsesBinding arguments. This layout uses
            // flAdPlaceholder with a capital A, a different ID from the fl_adplaceholder used at
            // indexes 4, 6 and 8.
            case 5: {
                View rootView = LayoutInflaters.inflate(component.activity, "appContext", R.layout.fragment_daily_uses_phrases, null, false);
                RelativeLayout root = (RelativeLayout) rootView;
                int id = R.id.connectInternetTxt;
                TextView connectInternetTxt = (TextView) ViewFinder.findChildViewById(rootView, R.id.connectInternetTxt);
                if (connectInternetTxt != null) {
                    id = R.id.dailyUsesLangBtn;
                    LinearLayout dailyUsesLangBtn = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.dailyUsesLangBtn);
                    if (dailyUsesLangBtn != null) {
                        // No pre-assignment here, and id still holds dailyUsesLangBtn. The else
                        // branch at the bottom sets id to flAdPlaceholder when this lookup fails.
                        LinearLayout flAdPlaceholder = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.flAdPlaceholder);
                        if (flAdPlaceholder != null) {
                            id = R.id.flagDailyUses;
                            ImageView flagDailyUses = (ImageView) ViewFinder.findChildViewById(rootView, R.id.flagDailyUses);
                            if (flagDailyUses != null) {
                                id = R.id.img;
                                ImageView img = (ImageView) ViewFinder.findChildViewById(rootView, R.id.img);
                                if (img != null) {
                                    id = R.id.langDailyUsesText;
                                    TextView langDailyUsesText = (TextView) ViewFinder.findChildViewById(rootView, R.id.langDailyUsesText);
                                    if (langDailyUsesText != null) {
                                        id = R.id.main_layout;
                                        LinearLayout mainLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.main_layout);
                                        if (mainLayout != null) {
                                            id = R.id.no_internet_layout;
                                            LinearLayout noInternetLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.no_internet_layout);
                                            if (noInternetLayout != null) {
                                                // off_line_row is only tested. Its miss is recorded
                                                // by its else branch, since id still points at
                                                // no_internet_layout here.
                                                if ((LinearLayout) ViewFinder.findChildViewById(rootView, R.id.off_line_row) != null) {
                                                    id = R.id.retry;
                                                    TextView retry = (TextView) ViewFinder.findChildViewById(rootView, R.id.retry);
                                                    if (retry != null) {
                                                        id = R.id.rv_daily_uses;
                                                        RecyclerView rvDailyUses = (RecyclerView) ViewFinder.findChildViewById(rootView, R.id.rv_daily_uses);
                                                        if (rvDailyUses != null) {
                                                            // Uses the same after-the-if correction as index 4.
                                                            // Falling out of this if without returning means
                                                            // tv_loading was absent, and the next line records
                                                            // that.
                                                            if ((TextView) ViewFinder.findChildViewById(rootView, R.id.tv_loading) != null) {
                                                                // The root fills the first two slots. The ten kept
                                                                // views follow in lookup order, from
                                                                // connectInternetTxt to rvDailyUses.
                                                                return new DailyUsesBinding(root, root, connectInternetTxt, dailyUsesLangBtn, flAdPlaceholder, flagDailyUses, img, langDailyUsesText, mainLayout, noInternetLayout, retry, rvDailyUses);
                                                            }
                                                            id = R.id.tv_loading;
                                                        }
                                                    }
                                                } else {
                                                    id = R.id.off_line_row;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Example: a layout with connectInternetTxt and dailyUsesLangBtn but
                            // no flAdPlaceholder ends here, and the message names flAdPlaceholder.
                            id = R.id.flAdPlaceholder;
                        }
                    }
                }
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            // The longest required list after index 8: thirty-five lookups in ascending order of
            // ID name. Eight are only tested: abc, chatImg, chattext, off_line_row, progressAd,
            // scroll_id_file, search and tv_loading. The other twenty-seven, plus the root twice,
            // give the twenty-nine DictionaryBinding arguments.
            case 6: {
                View rootView = LayoutInflaters.inflate(component.activity, "appContext", R.layout.fragment_dictionary, null, false);
                // Starting at abc covers its own miss. abc is then only tested for presence as a
                // LinearLayout.
                int id = R.id.abc;
                if ((LinearLayout) ViewFinder.findChildViewById(rootView, R.id.abc) != null) {
                    id = R.id.cancel_icon;
                    ImageView cancelIcon = (ImageView) ViewFinder.findChildViewById(rootView, R.id.cancel_icon);
                    if (cancelIcon != null) {
                        // chatImg and chattext are only tested here, whereas index 4 keeps views
                        // under the same ID names. Both misses are recorded by else branches
                        // because id still holds cancel_icon.
                        if ((ImageView) ViewFinder.findChildViewById(rootView, R.id.chatImg) != null) {
                            if ((TextView) ViewFinder.findChildViewById(rootView, R.id.chattext) != null) {
                                id = R.id.coping_id;
                                LinearLayout copingId = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.coping_id);
                                if (copingId != null) {
                                    ImageView copyImg = (ImageView) ViewFinder.findChildViewById(rootView, R.id.copyImg);
                                    if (copyImg != null) {
                                        TextView copyTxt = (TextView) ViewFinder.findChildViewById(rootView, R.id.copyTxt);
                                        if (copyTxt != null) {
                                            // The run from copyImg to edit_text_id leaves id at
                                            // coping_id. Each miss in that run, including this
                                            // Spinner, is recorded by its own else branch further
                                            // down.
                                            Spinner dictionarySpinnerId = (Spinner) ViewFinder.findChildViewById(rootView, R.id.dictionary_spinner_id);
                                            if (dictionarySpinnerId != null) {
                                                LinearLayout dictoryText = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.dictory_text);
                                                if (dictoryText != null) {
                                                    EditText editTextId = (EditText) ViewFinder.findChildViewById(rootView, R.id.edit_text_id);
                                                    if (editTextId != null) {
                                                        id = R.id.emptyLayout;
                                                        LinearLayout emptyLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.emptyLayout);
                                                        if (emptyLayout != null) {
                                                            LinearLayout flAdplaceholder = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.fl_adplaceholder);
                                                            if (flAdplaceholder != null) {
                                                                id = R.id.img_speak;
                                                                ImageView imgSpeak = (ImageView) ViewFinder.findChildViewById(rootView, R.id.img_speak);
                                                                if (imgSpeak != null) {
                                                                    // The root cast comes only after thirteen children
                                                                    // have been found. A layout missing any of those
                                                                    // thirteen reports the missing view regardless of
                                                                    // its root class.
                                                                    RelativeLayout root = (RelativeLayout) rootView;
                                                                    if ((LinearLayout) ViewFinder.findChildViewById(rootView, R.id.off_line_row) != null) {
                                                                        id = R.id.progressAd;
                                                                        // progressAd is only tested, but the ProgressBar
                                                                        // cast still applies, so another view class under
                                                                        // this ID throws ClassCastException.
                                                                        if ((ProgressBar) ViewFinder.findChildViewById(rootView, R.id.progressAd) != null) {
                                                                            id = R.id.progressBarSpeakDictionary;
                                                                            ProgressBar progressBarSpeakDictionary = (ProgressBar) ViewFinder.findChildViewById(rootView, R.id.progressBarSpeakDictionary);
                                                                            if (progressBarSpeakDictionary != null) {
                                                                                id = R.id.scroll_id_file;
                                                                                // scroll_id_file and, next, search are tested for
                                                                                // presence only. id is moved to each before its
                                                                                // test, so no else branch is needed for them.
                                                                                if ((ScrollView) ViewFinder.findChildViewById(rootView, R.id.scroll_id_file) != null) {
                                                                                    id = R.id.search;
                                                                                    if ((LinearLayout) ViewFinder.findChildViewById(rootView, R.id.search) != null) {
                                                                                        id = R.id.search_bg;
                                                                                        LinearLayout searchBg = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.search_bg);
                                                                                        if (searchBg != null) {
                                                                                            id = R.id.search_dic_id;
                                                                                            LinearLayout searchDicId = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.search_dic_id);
                                                                                            if (searchDicId != null) {
                                                                                                id = R.id.search_icon;
                                                                                                ImageView searchIcon = (ImageView) ViewFinder.findChildViewById(rootView, R.id.search_icon);
                                                                                                if (searchIcon != null) {
                                                                                                    id = R.id.send_progress;
                                                                                                    ProgressBar sendProgress = (ProgressBar) ViewFinder.findChildViewById(rootView, R.id.send_progress);
                                                                                                    if (sendProgress != null) {
                                                                                                        id = R.id.shareImg;
                                                                                                        ImageView shareImg = (ImageView) ViewFinder.findChildViewById(rootView, R.id.shareImg);
                                                                                                        if (shareImg != null) {
                                                                                                            id = R.id.shareTxt;
                                                                                                            TextView shareTxt = (TextView) ViewFinder.findChildViewById(rootView, R.id.shareTxt);
                                                                                                            if (shareTxt != null) {
                                                                                                                id = R.id.sharing_id;
                                                                                                                LinearLayout sharingId = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.sharing_id);
                                                                                                                if (sharingId != null) {
                                                                                                                    id = R.id.speaking_id;
                                                                                                                    LinearLayout speakingId = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.speaking_id);
                                                                                                                    if (speakingId != null) {
                                                                                                                        id = R.id.textSpeak;
                                                                                                                        TextView textSpeak = (TextView) ViewFinder.findChildViewById(rootView, R.id.textSpeak);
                                                                                                                        if (textSpeak != null) {
                                                                                                                            id = R.id.translateImg;
                                                                                                                            ImageView translateImg = (ImageView) ViewFinder.findChildViewById(rootView, R.id.translateImg);
                                                                                                                            if (translateImg != null) {
                                                                                                                                id = R.id.translateTxt;
                                                                                                                                TextView translateTxt = (TextView) ViewFinder.findChildViewById(rootView, R.id.translateTxt);
                                                                                                                                if (translateTxt != null) {
                                                                                                                                    id = R.id.translatee_id;
                                                                                                                                    LinearLayout translateeId = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.translatee_id);
                                                                                                                                    if (translateeId != null) {
                                                                                                                                        // Unlike indexes 4 and 5, a miss on tv_loading here
                                                                                                                                        // is recorded by an explicit else branch, because
                                                                                                                                        // the if body continues with further lookups instead
                                                                                                                                        // of returning.
                                                                                                                                        if ((TextView) ViewFinder.findChildViewById(rootView, R.id.tv_loading) != null) {
                                                                                                                                            id = R.id.voiceDay;
                                                                                                                                            LottieAnimationView voiceDay = (LottieAnimationView) ViewFinder.findChildViewById(rootView, R.id.voiceDay);
                                                                                                                                            if (voiceDay != null) {
                                                                                                                                                id = R.id.voiceNight;
                                                                                                                                                LottieAnimationView voiceNight = (LottieAnimationView) ViewFinder.findChildViewById(rootView, R.id.voiceNight);
                                                                                                                                                if (voiceNight != null) {
                                                                                                                                                    id = R.id.voice_pick_id;
                                                                                                                                                    LinearLayout voicePickId = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.voice_pick_id);
                                                                                                                                                    if (voicePickId != null) {
                                                                                                                                                        id = R.id.web_id;
                                                                                                                                                        // web_id is the last lookup and must be a WebView.
                                                                                                                                                        // Only when it is found does the chain reach the
                                                                                                                                                        // return.
                                                                                                                                                        WebView webId = (WebView) ViewFinder.findChildViewById(rootView, R.id.web_id);
                                                                                                                                                        if (webId != null) {
                                                                                                                                                            // Twenty-nine arguments. The root is first and
                                                                                                                                                            // twelfth. The remaining twenty-seven kept children
                                                                                                                                                            // appear in lookup order from cancelIcon to webId.
                                                                                                                                                            return new DictionaryBinding(root, cancelIcon, copingId, copyImg, copyTxt, dictionarySpinnerId, dictoryText, editTextId, emptyLayout, flAdplaceholder, imgSpeak, root, progressBarSpeakDictionary, searchBg, searchDicId, searchIcon, sendProgress, shareImg, shareTxt, sharingId, speakingId, textSpeak, translateImg, translateTxt, translateeId, voiceDay, voiceNight, voicePickId, webId);
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            // Example: with everything up to translatee_id
                                                                                                                                            // present and tv_loading missing, id is corrected
                                                                                                                                            // from translatee_id to tv_loading here.
                                                                                                                                            id = R.id.tv_loading;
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
                                                                    } else {
                                                                        // From here upward, each else branch corrects id for
                                                                        // a lookup that had no pre-assignment, matching the
                                                                        // ifs above in reverse order.
                                                                        id = R.id.off_line_row;
                                                                    }
                                                                }
                                                            } else {
                                                                id = R.id.fl_adplaceholder;
                                                            }
                                                        }
                                                    } else {
                                                        id = R.id.edit_text_id;
                                                    }
                                                } else {
                                                    id = R.id.dictory_text;
                                                }
                                            } else {
                                                id = R.id.dictionary_spinner_id;
                                            }
                                        } else {
                                            id = R.id.copyTxt;
                                        }
                                    } else {
                                        id = R.id.copyImg;
                                    }
                                }
                            } else {
                                id = R.id.chattext;
                            }
                        } else {
                            id = R.id.chatImg;
                        }
                    }
                }
                // Example: a layout without copyImg reaches this throw through the else that set
                // id to copyImg. coping_id had been found first.
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            // The only case that neither calls LayoutInflaters nor looks up children in this
            // class. It returns the result of BindingInflater.inflate as is.
            case 7: {
                Activity activity = component.activity;
                // Passes the activity's own LayoutInflater, from Activity.getLayoutInflater, and
                // null as the second argument.
                return BindingInflater.inflate(activity.getLayoutInflater(), null);
            }
            // The longest chain: fifty-one lookups in ascending code-point order of ID name. The
            // three IDs that begin with capitals come first. Fifteen IDs are only tested, and
            // thirty-six are kept, so with the root twice TranslationBinding receives thirty-eight
            // arguments. The root here must be a LinearLayout, unlike the other inflating cases.
            case 8: {
                View rootView = LayoutInflaters.inflate(component.activity, "appContext", R.layout.fragment_translation, null, false);
                // Starting at Copy_id covers its miss. Copy_id, Send_btn_layout and Share_id each
                // move id ahead of their lookup.
                int id = R.id.Copy_id;
                LinearLayout copyID = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.Copy_id);
                if (copyID != null) {
                    id = R.id.Send_btn_layout;
                    LinearLayout sendBtnLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.Send_btn_layout);
                    if (sendBtnLayout != null) {
                        id = R.id.Share_id;
                        LinearLayout shareID = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.Share_id);
                        if (shareID != null) {
                            id = R.id.abab;
                            // abab (a RelativeLayout) and abcdd are both only tested. A missing
                            // abab reports abab because id was just moved there. A missing abcdd
                            // is recorded by its else branch.
                            if ((RelativeLayout) ViewFinder.findChildViewById(rootView, R.id.abab) != null) {
                                if ((LinearLayout) ViewFinder.findChildViewById(rootView, R.id.abcdd) != null) {
                                    ImageView cancelID = (ImageView) ViewFinder.findChildViewById(rootView, R.id.cancel_id);
                                    if (cancelID != null) {
                                        ImageView cancelsBtnLayout = (ImageView) ViewFinder.findChildViewById(rootView, R.id.cancels_btn_layout);
                                        if (cancelsBtnLayout != null) {
                                            // copy_image_id and copy_text_id are tested for
                                            // presence only. id still holds abab, so their misses
                                            // are corrected by else branches.
                                            if ((ImageView) ViewFinder.findChildViewById(rootView, R.id.copy_image_id) != null) {
                                                if ((TextView) ViewFinder.findChildViewById(rootView, R.id.copy_text_id) != null) {
                                                    ImageView dailyUsesBtn = (ImageView) ViewFinder.findChildViewById(rootView, R.id.dailyUsesBtn);
                                                    if (dailyUsesBtn != null) {
                                                        ImageView dictionary = (ImageView) ViewFinder.findChildViewById(rootView, R.id.dictionary);
                                                        if (dictionary != null) {
                                                            // edit_text_id must be an EditText here, as at index
                                                            // 6. A miss is recorded by an else branch because id
                                                            // still holds abab.
                                                            EditText editTextID = (EditText) ViewFinder.findChildViewById(rootView, R.id.edit_text_id);
                                                            if (editTextID != null) {
                                                                id = R.id.favourites_Check_id;
                                                                ImageView favouritesCheckID = (ImageView) ViewFinder.findChildViewById(rootView, R.id.favourites_Check_id);
                                                                if (favouritesCheckID != null) {
                                                                    id = R.id.favourites_id;
                                                                    LinearLayout favouritesID = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.favourites_id);
                                                                    if (favouritesID != null) {
                                                                        id = R.id.favourites_text_id;
                                                                        if ((TextView) ViewFinder.findChildViewById(rootView, R.id.favourites_text_id) != null) {
                                                                            LinearLayout flAdplaceholder = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.fl_adplaceholder);
                                                                            if (flAdplaceholder != null) {
                                                                                ImageView flagFrom = (ImageView) ViewFinder.findChildViewById(rootView, R.id.flagFrom);
                                                                                if (flagFrom != null) {
                                                                                    ImageView flagTo = (ImageView) ViewFinder.findChildViewById(rootView, R.id.flagTo);
                                                                                    if (flagTo != null) {
                                                                                        LinearLayout langFromBtn = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.langFromBtn);
                                                                                        if (langFromBtn != null) {
                                                                                            TextView langFromText = (TextView) ViewFinder.findChildViewById(rootView, R.id.langFromText);
                                                                                            if (langFromText != null) {
                                                                                                LinearLayout langToBtn = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.langToBtn);
                                                                                                if (langToBtn != null) {
                                                                                                    TextView langToText = (TextView) ViewFinder.findChildViewById(rootView, R.id.langToText);
                                                                                                    if (langToText != null) {
                                                                                                        id = R.id.linear_layout_id;
                                                                                                        // linear_layout_id is a child LinearLayout that is
                                                                                                        // only tested. It is distinct from the root, which
                                                                                                        // is cast on the next line.
                                                                                                        if ((LinearLayout) ViewFinder.findChildViewById(rootView, R.id.linear_layout_id) != null) {
                                                                                                            // Cast after twenty-three children are found. A
                                                                                                            // wrong root class only surfaces once all of them
                                                                                                            // exist.
                                                                                                            LinearLayout root = (LinearLayout) rootView;
                                                                                                            id = R.id.menu_one_id;
                                                                                                            if ((RelativeLayout) ViewFinder.findChildViewById(rootView, R.id.menu_one_id) != null) {
                                                                                                                // off_line_row is only tested. id still holds
                                                                                                                // menu_one_id here, so the else branch near the
                                                                                                                // bottom sets it to off_line_row when this lookup
                                                                                                                // fails.
                                                                                                                if ((LinearLayout) ViewFinder.findChildViewById(rootView, R.id.off_line_row) != null) {
                                                                                                                    id = R.id.progressBarSpeakFrom;
                                                                                                                    ProgressBar progressBarSpeakFrom = (ProgressBar) ViewFinder.findChildViewById(rootView, R.id.progressBarSpeakFrom);
                                                                                                                    if (progressBarSpeakFrom != null) {
                                                                                                                        id = R.id.progressBarSpeakTo;
                                                                                                                        ProgressBar progressBarSpeakTo = (ProgressBar) ViewFinder.findChildViewById(rootView, R.id.progressBarSpeakTo);
                                                                                                                        if (progressBarSpeakTo != null) {
                                                                                                                            id = R.id.progress_id;
                                                                                                                            ProgressBar progressID = (ProgressBar) ViewFinder.findChildViewById(rootView, R.id.progress_id);
                                                                                                                            if (progressID != null) {
                                                                                                                                id = R.id.scrollBar;
                                                                                                                                // scrollBar and scroll_id are separate IDs, both
                                                                                                                                // required as ScrollView and both dropped after the
                                                                                                                                // test.
                                                                                                                                if ((ScrollView) ViewFinder.findChildViewById(rootView, R.id.scrollBar) != null) {
                                                                                                                                    id = R.id.scroll_id;
                                                                                                                                    if ((ScrollView) ViewFinder.findChildViewById(rootView, R.id.scroll_id) != null) {
                                                                                                                                        id = R.id.share_image_id;
                                                                                                                                        if ((ImageView) ViewFinder.findChildViewById(rootView, R.id.share_image_id) != null) {
                                                                                                                                            id = R.id.share_text_id;
                                                                                                                                            if ((TextView) ViewFinder.findChildViewById(rootView, R.id.share_text_id) != null) {
                                                                                                                                                id = R.id.shufImg;
                                                                                                                                                ImageView shufImg = (ImageView) ViewFinder.findChildViewById(rootView, R.id.shufImg);
                                                                                                                                                if (shufImg != null) {
                                                                                                                                                    id = R.id.shuffle_language_id;
                                                                                                                                                    LinearLayout shuffleLanguageID = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.shuffle_language_id);
                                                                                                                                                    if (shuffleLanguageID != null) {
                                                                                                                                                        id = R.id.smallNativeLayout;
                                                                                                                                                        LinearLayout smallNativeLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.smallNativeLayout);
                                                                                                                                                        if (smallNativeLayout != null) {
                                                                                                                                                            id = R.id.speak_id;
                                                                                                                                                            LinearLayout speakID = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.speak_id);
                                                                                                                                                            if (speakID != null) {
                                                                                                                                                                id = R.id.speak_imageFrom;
                                                                                                                                                                ImageView speakImageFrom = (ImageView) ViewFinder.findChildViewById(rootView, R.id.speak_imageFrom);
                                                                                                                                                                if (speakImageFrom != null) {
                                                                                                                                                                    id = R.id.speak_image_id;
                                                                                                                                                                    ImageView speakImageID = (ImageView) ViewFinder.findChildViewById(rootView, R.id.speak_image_id);
                                                                                                                                                                    if (speakImageID != null) {
                                                                                                                                                                        id = R.id.speak_text_id;
                                                                                                                                                                        TextView speakTextID = (TextView) ViewFinder.findChildViewById(rootView, R.id.speak_text_id);
                                                                                                                                                                        if (speakTextID != null) {
                                                                                                                                                                            // spinImg1 and spinImg2 keep id at speak_text_id, so
                                                                                                                                                                            // each relies on its own else branch further down.
                                                                                                                                                                            ImageView spinImg1 = (ImageView) ViewFinder.findChildViewById(rootView, R.id.spinImg1);
                                                                                                                                                                            if (spinImg1 != null) {
                                                                                                                                                                                ImageView spinImg2 = (ImageView) ViewFinder.findChildViewById(rootView, R.id.spinImg2);
                                                                                                                                                                                if (spinImg2 != null) {
                                                                                                                                                                                    id = R.id.text_translate;
                                                                                                                                                                                    TextView textTranslate = (TextView) ViewFinder.findChildViewById(rootView, R.id.text_translate);
                                                                                                                                                                                    if (textTranslate != null) {
                                                                                                                                                                                        id = R.id.top;
                                                                                                                                                                                        LinearLayout top = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.top);
                                                                                                                                                                                        if (top != null) {
                                                                                                                                                                                            id = R.id.trans_ans_id;
                                                                                                                                                                                            if ((LinearLayout) ViewFinder.findChildViewById(rootView, R.id.trans_ans_id) != null) {
                                                                                                                                                                                                id = R.id.translate_layout_id;
                                                                                                                                                                                                // translate_layout_id must be a RelativeLayout and
                                                                                                                                                                                                // is kept, as the thirty-fourth argument.
                                                                                                                                                                                                RelativeLayout translateLayoutID = (RelativeLayout) ViewFinder.findChildViewById(rootView, R.id.translate_layout_id);
                                                                                                                                                                                                if (translateLayoutID != null) {
                                                                                                                                                                                                    // Both outcomes are recorded: a present tv_loading
                                                                                                                                                                                                    // moves id on to user_text_to_id, and an absent one
                                                                                                                                                                                                    // reaches the else that sets tv_loading.
                                                                                                                                                                                                    if ((TextView) ViewFinder.findChildViewById(rootView, R.id.tv_loading) != null) {
                                                                                                                                                                                                        id = R.id.user_text_to_id;
                                                                                                                                                                                                        TextView userTextToID = (TextView) ViewFinder.findChildViewById(rootView, R.id.user_text_to_id);
                                                                                                                                                                                                        if (userTextToID != null) {
                                                                                                                                                                                                            id = R.id.voice_btn_id;
                                                                                                                                                                                                            if ((ImageView) ViewFinder.findChildViewById(rootView, R.id.voice_btn_id) != null) {
                                                                                                                                                                                                                id = R.id.voice_btn_layout;
                                                                                                                                                                                                                LinearLayout voiceBtnLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.voice_btn_layout);
                                                                                                                                                                                                                if (voiceBtnLayout != null) {
                                                                                                                                                                                                                    id = R.id.wordCorrectionBtn;
                                                                                                                                                                                                                    ImageView wordCorrectionBtn = (ImageView) ViewFinder.findChildViewById(rootView, R.id.wordCorrectionBtn);
                                                                                                                                                                                                                    if (wordCorrectionBtn != null) {
                                                                                                                                                                                                                        id = R.id.zoom_id;
                                                                                                                                                                                                                        LinearLayout zoomID = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.zoom_id);
                                                                                                                                                                                                                        if (zoomID != null) {
                                                                                                                                                                                                                            // Thirty-eight arguments. The root is first and
                                                                                                                                                                                                                            // nineteenth. The thirty-six kept children follow in
                                                                                                                                                                                                                            // lookup order from copyID to zoomID, and the
                                                                                                                                                                                                                            // fifteen tested-only IDs are left out.
                                                                                                                                                                                                                            return new TranslationBinding(root, copyID, sendBtnLayout, shareID, cancelID, cancelsBtnLayout, dailyUsesBtn, dictionary, editTextID, favouritesCheckID, favouritesID, flAdplaceholder, flagFrom, flagTo, langFromBtn, langFromText, langToBtn, langToText, root, progressBarSpeakFrom, progressBarSpeakTo, progressID, shufImg, shuffleLanguageID, smallNativeLayout, speakID, speakImageFrom, speakImageID, speakTextID, spinImg1, spinImg2, textTranslate, top, translateLayoutID, userTextToID, voiceBtnLayout, wordCorrectionBtn, zoomID);
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        id = R.id.tv_loading;
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                } else {
                                                                                                                                                                                    id = R.id.spinImg2;
                                                                                                                                                                                }
                                                                                                                                                                            } else {
                                                                                                                                                                                id = R.id.spinImg1;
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
                                                                                                                } else {
                                                                                                                    id = R.id.off_line_row;
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    } else {
                                                                                                        id = R.id.langToText;
                                                                                                    }
                                                                                                } else {
                                                                                                    id = R.id.langToBtn;
                                                                                                }
                                                                                            } else {
                                                                                                id = R.id.langFromText;
                                                                                            }
                                                                                        } else {
                                                                                            id = R.id.langFromBtn;
                                                                                        }
                                                                                    } else {
                                                                                        id = R.id.flagTo;
                                                                                    }
                                                                                } else {
                                                                                    id = R.id.flagFrom;
                                                                                }
                                                                            } else {
                                                                                id = R.id.fl_adplaceholder;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            } else {
                                                                id = R.id.edit_text_id;
                                                            }
                                                        } else {
                                                            id = R.id.dictionary;
                                                        }
                                                    } else {
                                                        id = R.id.dailyUsesBtn;
                                                    }
                                                } else {
                                                    id = R.id.copy_text_id;
                                                }
                                            } else {
                                                id = R.id.copy_image_id;
                                            }
                                        } else {
                                            id = R.id.cancels_btn_layout;
                                        }
                                    } else {
                                        id = R.id.cancel_id;
                                    }
                                } else {
                                    id = R.id.abcdd;
                                }
                            }
                        }
                    }
                }
                // Example: with every view present up to top, and trans_ans_id missing, id was set
                // to trans_ans_id before its test. The message names trans_ans_id.
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            // Any index outside 0 to 8 lands here.
            default:
                // AssertionError(int) uses the index as its message. A factory built with index 9
                // throws an AssertionError whose message is "9".
                throw new AssertionError(bindingIndex);
        }
    }
}
