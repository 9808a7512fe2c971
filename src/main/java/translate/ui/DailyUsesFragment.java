/*
 * Screen that shows ten phrase categories, refills a shared phrase table and runs a TranslateTask
 * over all phrase texts for the saved language index. onViewCreated sets up the ad slot, rebuilds
 * DictionaryHelper.favoriteList with 110 entries in ten groups and themes the header. It then
 * calls loadCategories, which either shows the offline view or builds the category grid and calls
 * sendAnswers. sendAnswers shows a loading dialog made by initDialog, joins the phrase texts into
 * DictionaryHelper.searchQuery and starts the task with a LabelsReceiver as its owner.
 * openExpandActivity snapshots favoriteList into DictionaryHelper.historyList before opening the
 * detail screen, and onResume clears the selected flags. State is shared through static fields of
 * DictionaryHelper and AppUtils, so favoriteList has to be filled before sendAnswers or
 * openExpandActivity read it.
 */
package translate.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import colors.ColorResolver;
import model.CategoryItem;
import model.DailyUseItem;
import models.LanguageItem;
import drawables.ContextDrawables;
import contracts.StartActivityContract;
import androidx.appcompat.app.AlertDialog;
import results.ResultHandler;
import app.listeners.ParamChecks;
import app.conversation2.AdapterListener;
import app.conversation2.DailyUsesAdapter;
import app.dictionary.AppUtils;
import app.dictionary.DictionaryHelper;
import app.dictionary.LanguageConfig;
import app.coroutine.TaskStatus;
import databinding.DailyUsesBinding;
import app.databinding.DialogBinding;
import app.chat.ObserverAdapter;
import app.wrapper.LabelsReceiver;
import observers.ObserverCallback;

import app.dictionary.SharedState;
import com.google.gson.Gson;
import com.dravotra.translate.voice.app.R;
import com.dravotra.translate.voice.app.activities.DailyUsesExpandActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that the DailyUsesAdapter calls back through AdapterListener once loadCategories sets
 * it as the adapter's listener; getSharedPrefs, getInternetChecker and configure are inherited
 * from HiltBaseFragment.
 */
public final class DailyUsesFragment extends HiltBaseFragment implements AdapterListener {
    public static final int INITIAL_POSITION = 0;
    /**
     * Created in loadCategories only on the online path, so it stays null for as long as the
     * device has been offline on every load.
     */
    public DailyUsesAdapter dailyUsesAdapter;
    /**
     * Must be assigned before onCreateView runs, because getBinding never inflates it; every view
     * method here reads it through getBinding.
     */
    public DailyUsesBinding binding;
    /**
     * Replaced by a new dialog on each initDialog call; sendAnswers shows it only when it is not
     * already showing.
     */
    public AlertDialog loadingDialog;
    /**
     * Launcher for StartActivityContract whose results go to a ResultHandler that holds this
     * fragment.
     */
    public final ActivityResultLauncher resultLauncher;

    public DailyUsesFragment() {
        super();
        // Registration happens in the constructor because AndroidX accepts
        // registerForActivityResult only before the fragment is created; registering after that
        // throws IllegalStateException.
        StartActivityContract contract = new StartActivityContract();
        this.resultLauncher = this.registerForActivityResult(contract, new ResultHandler(2, this));
    }

    /**
     * Walks the shared favoriteList and clears selected on each item that has it set, so no phrase
     * stays marked when the screen comes back; unselected items are left alone and an empty list
     * does nothing.
     */
    public final void resetSelections() {
        List items = AppUtils.items;
        String[] labels = DictionaryHelper.documentMimeTypes;
        for (DailyUseItem item : DictionaryHelper.favoriteList) {
            if (item.selected) {
                item.selected = false;
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns the root of the existing binding; when binding is still null, getBinding hands
        // off to ParamChecks instead of inflating, so whoever creates this fragment must assign
        // binding first.
        RelativeLayout root = this.getBinding().root;
        return root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, such as after coming back from DailyUsesExpandActivity, so
        // selections made before leaving are cleared.
        this.resetSelections();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DailyUsesBinding viewBinding = this.getBinding();
        // The placeholder is shown and configure is called only when SharedState.O is set, the
        // user is not premium and getInternetChecker reports a connection; each other case sets
        // GONE so the slot takes no space.
        if (SharedState.O) {
            if (!this.getSharedPrefs().isPremium() && this.getInternetChecker().isConnected()) {
                this.getBinding().flAdPlaceholder.setVisibility(View.VISIBLE);
                boolean adFlag = SharedState.L;
                boolean adsEnabled = SharedState.O;
                LinearLayout adContainer = this.getBinding().flAdPlaceholder;
                // Arguments are positional, so their order has to stay in step with the inherited
                // configure signature; the ad goes into the flAdPlaceholder just made visible.
                this.configure(false, adFlag, "FileNative", adsEnabled, "Small_native_daily_all_categories", adContainer, false, SharedState.p);
            } else {
                this.getBinding().flAdPlaceholder.setVisibility(View.GONE);
            }
        } else {
            this.getBinding().flAdPlaceholder.setVisibility(View.GONE);
        }

        // favoriteList is static and shared, so clearing it first keeps a repeated onViewCreated,
        // for example after the view is recreated, from appending the groups a second time;
        // sendAnswers and openExpandActivity read the result.
        ArrayList<DailyUseItem> categories = DictionaryHelper.favoriteList;
        categories.clear();

        // Ten groups of eleven entries follow, 110 in all: each group opens with a three-argument
        // entry built from the group title, then ten five-argument entries that repeat the title
        // and add two more strings. The last number of each opening entry runs 1 to 10, and its
        // middle number steps by 12: 0, 12, 24 and so on up to 108.
        categories.add((new DailyUseItem(this.getString(R.string.apologize), 0, 1)));
        // Within a group the first number changes per entry and the second stays the same as the
        // group number of the opening entry, here 1 for every entry up to the next opening entry.
        categories.add((new DailyUseItem(1,1,this.getString(R.string.apologize),this.getString(R.string.b2b),this.getString(R.string.b2))));
        categories.add((new DailyUseItem(2,1,this.getString(R.string.apologize),this.getString(R.string.b3b),this.getString(R.string.b3))));
        categories.add((new DailyUseItem(4,1,this.getString(R.string.apologize),this.getString(R.string.b4b),this.getString(R.string.b4))));
        categories.add((new DailyUseItem(5,1,this.getString(R.string.apologize),this.getString(R.string.b5b),this.getString(R.string.b5))));
        categories.add((new DailyUseItem(6,1,this.getString(R.string.apologize),this.getString(R.string.b7b),this.getString(R.string.b7))));
        categories.add((new DailyUseItem(7,1,this.getString(R.string.apologize),this.getString(R.string.b8b),this.getString(R.string.b8))));
        categories.add((new DailyUseItem(8,1,this.getString(R.string.apologize),this.getString(R.string.b9b),this.getString(R.string.b9))));
        categories.add((new DailyUseItem(9,1,this.getString(R.string.apologize),this.getString(R.string.b10b),this.getString(R.string.b10))));
        categories.add((new DailyUseItem(10,1,this.getString(R.string.apologize),this.getString(R.string.b11b),this.getString(R.string.b11))));
        categories.add((new DailyUseItem(11,1,this.getString(R.string.apologize),this.getString(R.string.b12b),this.getString(R.string.b12))));

        // Second group, opened with 12 and 2; its ten entries all carry group number 2, following
        // the pattern of the first group.
        categories.add((new DailyUseItem(this.getString(R.string.appointment), 12, 2)));
        categories.add((new DailyUseItem(13,2,this.getString(R.string.appointment),this.getString(R.string.z2z),this.getString(R.string.z2))));
        categories.add((new DailyUseItem(14,2,this.getString(R.string.appointment),this.getString(R.string.z3z),this.getString(R.string.z3))));
        categories.add((new DailyUseItem(16,2,this.getString(R.string.appointment),this.getString(R.string.z4z),this.getString(R.string.z4))));
        categories.add((new DailyUseItem(17,2,this.getString(R.string.appointment),this.getString(R.string.z5z),this.getString(R.string.z5))));
        categories.add((new DailyUseItem(18,2,this.getString(R.string.appointment),this.getString(R.string.z6z),this.getString(R.string.z6))));
        categories.add((new DailyUseItem(19,2,this.getString(R.string.appointment),this.getString(R.string.z7z),this.getString(R.string.z7))));
        categories.add((new DailyUseItem(20,2,this.getString(R.string.appointment),this.getString(R.string.z9z),this.getString(R.string.z9))));
        categories.add((new DailyUseItem(21,2,this.getString(R.string.appointment),this.getString(R.string.z10z),this.getString(R.string.z10))));
        categories.add((new DailyUseItem(22,2,this.getString(R.string.appointment),this.getString(R.string.z11z),this.getString(R.string.z11))));
        categories.add((new DailyUseItem(23,2,this.getString(R.string.appointment),this.getString(R.string.z12z),this.getString(R.string.z12))));


        categories.add((new DailyUseItem(this.getString(R.string.ask), 24, 3)));
        categories.add((new DailyUseItem(25,3,this.getString(R.string.ask),this.getString(R.string.a2a),this.getString(R.string.a2))));
        categories.add((new DailyUseItem(26,3,this.getString(R.string.ask),this.getString(R.string.a3a),this.getString(R.string.a3))));
        categories.add((new DailyUseItem(28,3,this.getString(R.string.ask),this.getString(R.string.a4a),this.getString(R.string.a4))));
        categories.add((new DailyUseItem(29,3,this.getString(R.string.ask),this.getString(R.string.a5a),this.getString(R.string.a5))));
        categories.add((new DailyUseItem(30,3,this.getString(R.string.ask),this.getString(R.string.a6a),this.getString(R.string.a6))));
        categories.add((new DailyUseItem(31,3,this.getString(R.string.ask),this.getString(R.string.a7a),this.getString(R.string.a7))));
        categories.add((new DailyUseItem(32,3,this.getString(R.string.ask),this.getString(R.string.a8a),this.getString(R.string.a8))));
        categories.add((new DailyUseItem(33,3,this.getString(R.string.ask),this.getString(R.string.a9a),this.getString(R.string.a9))));
        categories.add((new DailyUseItem(34,3,this.getString(R.string.ask),this.getString(R.string.a10a),this.getString(R.string.a10))));
        categories.add((new DailyUseItem(35,3,this.getString(R.string.ask),this.getString(R.string.a11a),this.getString(R.string.a11))));


        categories.add((new DailyUseItem(this.getString(R.string.banking), 36, 4)));
        categories.add((new DailyUseItem(37,4,this.getString(R.string.banking),this.getString(R.string.m2m),this.getString(R.string.m2))));
        categories.add((new DailyUseItem(38,4,this.getString(R.string.banking),this.getString(R.string.m3m),this.getString(R.string.m3))));
        categories.add((new DailyUseItem(40,4,this.getString(R.string.banking),this.getString(R.string.m4m),this.getString(R.string.m4))));
        categories.add((new DailyUseItem(41,4,this.getString(R.string.banking),this.getString(R.string.m5m),this.getString(R.string.m5))));
        categories.add((new DailyUseItem(42,4,this.getString(R.string.banking),this.getString(R.string.m6m),this.getString(R.string.m6))));
        categories.add((new DailyUseItem(43,4,this.getString(R.string.banking),this.getString(R.string.m7m),this.getString(R.string.m7))));
        categories.add((new DailyUseItem(44,4,this.getString(R.string.banking),this.getString(R.string.m8m),this.getString(R.string.m8))));
        categories.add((new DailyUseItem(45,4,this.getString(R.string.banking),this.getString(R.string.m9m),this.getString(R.string.m9))));
        categories.add((new DailyUseItem(46,4,this.getString(R.string.banking),this.getString(R.string.m10m),this.getString(R.string.m10))));
        categories.add((new DailyUseItem(47,4,this.getString(R.string.banking),this.getString(R.string.m11m),this.getString(R.string.m11))));


        categories.add((new DailyUseItem(this.getString(R.string.business), 48, 5)));
        categories.add((new DailyUseItem(49,5,this.getString(R.string.business),this.getString(R.string.s2s),this.getString(R.string.s2))));
        categories.add((new DailyUseItem(50,5,this.getString(R.string.business),this.getString(R.string.s3s),this.getString(R.string.s3))));
        categories.add((new DailyUseItem(52,5,this.getString(R.string.business),this.getString(R.string.s4s),this.getString(R.string.s4))));
        categories.add((new DailyUseItem(53,5,this.getString(R.string.business),this.getString(R.string.s5s),this.getString(R.string.s5))));
        categories.add((new DailyUseItem(54,5,this.getString(R.string.business),this.getString(R.string.s6s),this.getString(R.string.s6))));
        categories.add((new DailyUseItem(55,5,this.getString(R.string.business),this.getString(R.string.s7s),this.getString(R.string.s7))));
        categories.add((new DailyUseItem(56,5,this.getString(R.string.business),this.getString(R.string.s8s),this.getString(R.string.s8))));
        categories.add((new DailyUseItem(57,5,this.getString(R.string.business),this.getString(R.string.s9s),this.getString(R.string.s9))));
        categories.add((new DailyUseItem(58,5,this.getString(R.string.business),this.getString(R.string.s10s),this.getString(R.string.s10))));
        categories.add((new DailyUseItem(59,5,this.getString(R.string.business),this.getString(R.string.s11s),this.getString(R.string.s11))));



        categories.add((new DailyUseItem(this.getString(R.string.customr_service), 60, 6)));
        categories.add((new DailyUseItem(61,6,this.getString(R.string.customr_service),this.getString(R.string.cv2c),this.getString(R.string.cv2))));
        categories.add((new DailyUseItem(62,6,this.getString(R.string.customr_service),this.getString(R.string.cv3c),this.getString(R.string.cv3))));
        categories.add((new DailyUseItem(64,6,this.getString(R.string.customr_service),this.getString(R.string.cv4c),this.getString(R.string.cv4))));
        categories.add((new DailyUseItem(65,6,this.getString(R.string.customr_service),this.getString(R.string.cv5c),this.getString(R.string.cv5))));
        categories.add((new DailyUseItem(66,6,this.getString(R.string.customr_service),this.getString(R.string.cv6c),this.getString(R.string.cv6))));
        categories.add((new DailyUseItem(67,6,this.getString(R.string.customr_service),this.getString(R.string.cv7c),this.getString(R.string.cv7))));
        categories.add((new DailyUseItem(68,6,this.getString(R.string.customr_service),this.getString(R.string.cv8c),this.getString(R.string.cv8))));
        categories.add((new DailyUseItem(69,6,this.getString(R.string.customr_service),this.getString(R.string.cv9c),this.getString(R.string.cv9))));
        categories.add((new DailyUseItem(70,6,this.getString(R.string.customr_service),this.getString(R.string.cv10c),this.getString(R.string.cv10))));
        categories.add((new DailyUseItem(71,6,this.getString(R.string.customr_service),this.getString(R.string.cv11c),this.getString(R.string.cv11))));


        categories.add((new DailyUseItem(this.getString(R.string.cv), 72, 7)));
        categories.add((new DailyUseItem(73,7,this.getString(R.string.cv),this.getString(R.string.e2e),this.getString(R.string.e2))));
        categories.add((new DailyUseItem(74,7,this.getString(R.string.cv),this.getString(R.string.e3e),this.getString(R.string.e3))));
        categories.add((new DailyUseItem(76,7,this.getString(R.string.cv),this.getString(R.string.e4e),this.getString(R.string.e4))));
        categories.add((new DailyUseItem(77,7,this.getString(R.string.cv),this.getString(R.string.e5e),this.getString(R.string.e5))));
        categories.add((new DailyUseItem(78,7,this.getString(R.string.cv),this.getString(R.string.e6e),this.getString(R.string.e6))));
        categories.add((new DailyUseItem(79,7,this.getString(R.string.cv),this.getString(R.string.e7e),this.getString(R.string.e7))));
        categories.add((new DailyUseItem(80,7,this.getString(R.string.cv),this.getString(R.string.e8e),this.getString(R.string.e8))));
        categories.add((new DailyUseItem(81,7,this.getString(R.string.cv),this.getString(R.string.e9e),this.getString(R.string.e9))));
        categories.add((new DailyUseItem(82,7,this.getString(R.string.cv),this.getString(R.string.e10e),this.getString(R.string.e10))));
        categories.add((new DailyUseItem(83,7,this.getString(R.string.cv),this.getString(R.string.e11e),this.getString(R.string.e11))));


        categories.add((new DailyUseItem(this.getString(R.string.graphs), 84, 8)));
        categories.add((new DailyUseItem(85,8,this.getString(R.string.graphs),this.getString(R.string.p1p),this.getString(R.string.p1))));
        categories.add((new DailyUseItem(86,8,this.getString(R.string.graphs),this.getString(R.string.p2p),this.getString(R.string.p2))));
        categories.add((new DailyUseItem(88,8,this.getString(R.string.graphs),this.getString(R.string.p3p),this.getString(R.string.p3))));
        categories.add((new DailyUseItem(89,8,this.getString(R.string.graphs),this.getString(R.string.p4p),this.getString(R.string.p4))));
        categories.add((new DailyUseItem(90,8,this.getString(R.string.graphs),this.getString(R.string.p5p),this.getString(R.string.p5))));
        categories.add((new DailyUseItem(91,8,this.getString(R.string.graphs),this.getString(R.string.p6p),this.getString(R.string.p6))));
        categories.add((new DailyUseItem(92,8,this.getString(R.string.graphs),this.getString(R.string.p7p),this.getString(R.string.p7))));
        categories.add((new DailyUseItem(93,8,this.getString(R.string.graphs),this.getString(R.string.p8p),this.getString(R.string.p8))));
        categories.add((new DailyUseItem(94,8,this.getString(R.string.graphs),this.getString(R.string.p9p),this.getString(R.string.p9))));
        categories.add((new DailyUseItem(95,8,this.getString(R.string.graphs),this.getString(R.string.p10p),this.getString(R.string.p10))));


        categories.add((new DailyUseItem(this.getString(R.string.reservation), 96, 9)));
        categories.add((new DailyUseItem(97,9,this.getString(R.string.reservation),this.getString(R.string.f2f),this.getString(R.string.f2))));
        categories.add((new DailyUseItem(98,9,this.getString(R.string.reservation),this.getString(R.string.f3f),this.getString(R.string.f3))));
        categories.add((new DailyUseItem(100,9,this.getString(R.string.reservation),this.getString(R.string.f4f),this.getString(R.string.f4))));
        categories.add((new DailyUseItem(101,9,this.getString(R.string.reservation),this.getString(R.string.f5f),this.getString(R.string.f5))));
        categories.add((new DailyUseItem(102,9,this.getString(R.string.reservation),this.getString(R.string.f6f),this.getString(R.string.f6))));
        categories.add((new DailyUseItem(103,9,this.getString(R.string.reservation),this.getString(R.string.f7f),this.getString(R.string.f7))));
        categories.add((new DailyUseItem(104,9,this.getString(R.string.reservation),this.getString(R.string.f8f),this.getString(R.string.f8))));
        categories.add((new DailyUseItem(105,9,this.getString(R.string.reservation),this.getString(R.string.f9f),this.getString(R.string.f9))));
        categories.add((new DailyUseItem(106,9,this.getString(R.string.reservation),this.getString(R.string.f10f),this.getString(R.string.f10))));
        categories.add((new DailyUseItem(107,9,this.getString(R.string.reservation),this.getString(R.string.cv19c),this.getString(R.string.cv19))));


        categories.add((new DailyUseItem(this.getString(R.string.invitation), 108, 10)));
        categories.add((new DailyUseItem(109,10,this.getString(R.string.invitation),this.getString(R.string.d2d),this.getString(R.string.d2))));
        categories.add((new DailyUseItem(110,10,this.getString(R.string.invitation),this.getString(R.string.d3d),this.getString(R.string.d3))));
        categories.add((new DailyUseItem(112,10,this.getString(R.string.invitation),this.getString(R.string.d4d),this.getString(R.string.d4))));
        categories.add((new DailyUseItem(113,10,this.getString(R.string.invitation),this.getString(R.string.d5d),this.getString(R.string.d5))));
        categories.add((new DailyUseItem(114,10,this.getString(R.string.invitation),this.getString(R.string.d6d),this.getString(R.string.d6))));
        categories.add((new DailyUseItem(115,10,this.getString(R.string.invitation),this.getString(R.string.d7d),this.getString(R.string.d7))));
        categories.add((new DailyUseItem(116,10,this.getString(R.string.invitation),this.getString(R.string.d8d),this.getString(R.string.d8))));
        categories.add((new DailyUseItem(117,10,this.getString(R.string.invitation),this.getString(R.string.d9d),this.getString(R.string.d9))));
        categories.add((new DailyUseItem(118,10,this.getString(R.string.invitation),this.getString(R.string.d10d),this.getString(R.string.d10))));
        categories.add((new DailyUseItem(119,10,this.getString(R.string.invitation),this.getString(R.string.d11d),this.getString(R.string.d11))));


        // The saved language index is read twice and must lie within getExtendedLanguages(); if it
        // is out of range, get fails before the title, icon, listeners and theme are set, and
        // loadCategories never runs.
        String languageName = LanguageConfig.getExtendedLanguages().get(this.getSharedPrefs().getSelectedLanguageIndex()).name;
        viewBinding.titleText.setText(languageName);
        int flagResId = LanguageConfig.getExtendedLanguages().get(this.getSharedPrefs().getSelectedLanguageIndex()).flagResId;
        viewBinding.icon.setImageResource(flagResId);
        // The back button, the card and the dialog close button in initDialog share ClickListener
        // and are given the tags 0, 1 and 2.
        viewBinding.backButton.setOnClickListener(new ClickListener(this, 0));
        viewBinding.cardView.setOnClickListener(new ClickListener(this, 1));
        // Dark mode pairs white text and icon tint with the night background and night stroke
        // drawable; otherwise black goes on white with the day stroke drawable. Both branches
        // style the same five views, so a view added here needs handling in both.
        if (this.getSharedPrefs().isDarkMode()) {
            int textColor = ColorResolver.getColor(this.requireActivity(), R.color.white);
            int backgroundColor = ColorResolver.getColor(this.requireActivity(), R.color.bg_color_night);
            viewBinding.background.setBackgroundColor(backgroundColor);
            viewBinding.titleText.setTextColor(textColor);
            viewBinding.subtitle.setTextColor(textColor);
            viewBinding.iconView.setColorFilter(textColor);
            viewBinding.cardView.setBackground(ContextDrawables.getDrawable(this.requireActivity(), R.drawable.white_stroke_night_bg));
        } else {
            int textColor = ColorResolver.getColor(this.requireActivity(), R.color.black);
            int backgroundColor = ColorResolver.getColor(this.requireActivity(), R.color.white);
            viewBinding.background.setBackgroundColor(backgroundColor);
            viewBinding.titleText.setTextColor(textColor);
            viewBinding.subtitle.setTextColor(textColor);
            viewBinding.iconView.setColorFilter(textColor);
            viewBinding.cardView.setBackground(ContextDrawables.getDrawable(this.requireActivity(), R.drawable.white_stroke_bg));
        }


        // Runs after favoriteList is rebuilt, which matters because the online path calls
        // sendAnswers, and that joins the texts in favoriteList.
        this.loadCategories();
    }

    /**
     * Returns binding when it is set; when it is null, it calls
     * ParamChecks.throwUninitializedPropertyAccessException with the name binding, and null is
     * returned only if that call comes back normally.
     */
    public final DailyUsesBinding getBinding() {
        DailyUsesBinding current = this.binding;
        if (current != null) {
            return current;
        } else {
            ParamChecks.throwUninitializedPropertyAccessException("binding");
            return null;
        }
    }

    /**
     * Shows the loading dialog, builds DictionaryHelper.searchQuery from favoriteList and starts a
     * TranslateTask for the saved language index, with results sent to a LabelsReceiver that holds
     * this fragment.
     */
    public final void sendAnswers() {
        // Dialog errors are swallowed so the query is still built and the task still runs when the
        // dialog cannot be created or shown.
        try {
            this.initDialog();
            Dialog dialog = this.loadingDialog;
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception ignored) {
        }

        // Joins the texts of all phrases into one query, separated by "\n#@\n"
        ArrayList<DailyUseItem> favoriteList = DictionaryHelper.favoriteList;
        // The join runs only when the list has items and searchQuery is still empty; a query that
        // is already non-empty is sent unchanged, and an empty list leaves the empty query as it
        // is.
        if (favoriteList.size() > 0 && ParamChecks.areEqual(DictionaryHelper.searchQuery, "")) {
            for (DailyUseItem item : favoriteList) {
                // The first item is added without a separator. Example: texts Hi and Bye give Hi,
                // then Hi followed by the separator and Bye. If an item's text is empty, the query
                // stays empty and the next item also gets no separator.
                if (!ParamChecks.areEqual(DictionaryHelper.searchQuery, "")) {
                    DictionaryHelper.searchQuery = DictionaryHelper.searchQuery + "\n#@\n";
                }
                DictionaryHelper.searchQuery = DictionaryHelper.searchQuery + item.text;
            }
        }

        // The language index is read again here, so a saved change made between onViewCreated and
        // this call is used.
        TranslateTask task = new TranslateTask(DictionaryHelper.searchQuery, this.getSharedPrefs().getSelectedLanguageIndex());
        LabelsReceiver listener = new LabelsReceiver(1, this);
        try {
            // The owner is attached before execute so the task has its receiver from the start; an
            // exception in this setup is ignored and execute still runs.
            task.owner = listener;
            if (task.status == TaskStatus.RUNNING) task.cancel();
        } catch (Exception ignored) {
        }
        task.execute(new Void[0]);
    }

    /**
     * Chooses the offline or online layout from getInternetChecker, and in both cases ends by
     * registering an observer on DictionaryHelper.selectedLiveData.
     */
    public final void loadCategories() {
        DailyUsesBinding viewBinding = this.getBinding();
        // Offline path: toast, offline view shown and content hidden; no adapter is made and no
        // translation starts.
        if (!this.getInternetChecker().isConnected()) {
            List items = AppUtils.items;
            Activity activity = this.requireActivity();
            String message = this.getString(R.string.check_net);
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // this path also needs an attached fragment.
            AppUtils.showToast(activity, message);
            viewBinding.offlineView.setVisibility(View.VISIBLE);
            viewBinding.contentView.setVisibility(View.GONE);
        } else {
            viewBinding.offlineView.setVisibility(View.GONE);
            viewBinding.contentView.setVisibility(View.VISIBLE);
            List previousItems = AppUtils.items;
            // AppUtils.items is pointed at a new empty list before the ten categories are added
            // through AppUtils.getItems().
            AppUtils.items = new ArrayList<CategoryItem>();

            List categories = AppUtils.getItems();
            String title = this.getString(R.string.apologize);
            // Categories take positions 0 to 9 in the order added, while the phrase groups in
            // favoriteList are numbered 1 to 10 in the same title order.
            categories.add(new CategoryItem(title, R.drawable.apologise, 0));
            List categoryList = AppUtils.getItems();

            title = this.getString(R.string.appointment);
            categoryList.add(new CategoryItem(title, R.drawable.appointment, 1));
            categoryList = AppUtils.getItems();

            title = this.getString(R.string.ask);
            categoryList.add(new CategoryItem(title, R.drawable.asking_help, 2));
            categoryList = AppUtils.getItems();

            title = this.getString(R.string.banking);
            categoryList.add(new CategoryItem(title, R.drawable.banking, 3));
            categoryList = AppUtils.getItems();

            title = this.getString(R.string.business);
            categoryList.add(new CategoryItem(title, R.drawable.business, 4));
            categoryList = AppUtils.getItems();

            title = this.getString(R.string.customr_service);
            categoryList.add(new CategoryItem(title, R.drawable.customer_services, 5));
            categoryList = AppUtils.getItems();

            title = this.getString(R.string.cv);
            categoryList.add(new CategoryItem(title, R.drawable.cv, 6));
            categoryList = AppUtils.getItems();

            title = this.getString(R.string.graphs);
            categoryList.add(new CategoryItem(title, R.drawable.graph, 7));
            categoryList = AppUtils.getItems();

            title = this.getString(R.string.reservation);
            categoryList.add(new CategoryItem(title, R.drawable.reservation, 8));
            categoryList = AppUtils.getItems();

            title = this.getString(R.string.invitation);
            categoryList.add(new CategoryItem(title, R.drawable.invitation, 9));

            // Three columns, so the ten categories fill rows of 3, 3, 3 and 1.
            GridLayoutManager manager = new GridLayoutManager(this.getActivity(), 3);
            viewBinding.recyclerView.setLayoutManager(manager);

            FragmentActivity activity = this.getActivity();
            categoryList = AppUtils.getItems();
            viewBinding.recyclerView.setAdapter(this.dailyUsesAdapter = new DailyUsesAdapter(activity, categoryList, this.getSharedPrefs()));

            // The listener is set after the adapter is built and attached, so any callback the
            // adapter makes before this line finds it unset.
            this.dailyUsesAdapter.listener = this;

            // Only the online path starts a translation, and only after the grid is in place.
            this.sendAnswers();
        }

        // Using the view lifecycle owner ties the subscription to the fragment's view, so LiveData
        // drops it when the view is destroyed; each call to loadCategories adds one more observer
        // for the current view.
        LiveData selectedLiveData = DictionaryHelper.selectedLiveData;
        LifecycleOwner owner = this.getViewLifecycleOwner();
        ObserverCallback callback = new ObserverCallback(6, this);
        selectedLiveData.observe(owner, new ObserverAdapter(4, callback));
    }

    /**
     * Copies favoriteList into DictionaryHelper.historyList and opens DailyUsesExpandActivity with
     * the position under the itemPos extra; any failure is swallowed and nothing opens.
     */
    public final void openExpandActivity(int pos) {
        try {
            String[] labels = DictionaryHelper.documentMimeTypes;
            ArrayList historyList = DictionaryHelper.historyList;
            // Cleared first so historyList holds only this snapshot and never entries from an
            // earlier opening.
            historyList.clear();
            List items = AppUtils.items;
            ArrayList<DailyUseItem> favoriteList = DictionaryHelper.favoriteList;
            try {
                // Copies the list through a JSON round trip
                Object copy = new Gson().fromJson(new Gson().toJson(favoriteList), new MessageListTypeToken().getType());
                favoriteList = (ArrayList<DailyUseItem>) copy;
            } catch (Exception ignored) {
            }
            // If the round trip failed, favoriteList still refers to the shared list, so
            // historyList then holds the very same item objects.
            historyList.addAll(favoriteList);
            // requireActivity throws when the fragment is detached, and the outer catch swallows
            // it, so no screen opens in that case.
            this.startActivity(new Intent(this.requireActivity(), DailyUsesExpandActivity.class).putExtra("itemPos", pos));
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds a new loading dialog from DialogBinding on each call and styles it for the saved
     * theme; sendAnswers calls this right before showing the dialog.
     */
    public final void initDialog() {
        boolean isDarkMode;
        DialogBinding dialogBinding;

        // If inflating, building or reading the theme fails, the method returns before styling;
        // loadingDialog already holds the new dialog if create succeeded before the failure.
        try {
            dialogBinding = DialogBinding.inflate(this.getLayoutInflater());
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this.requireActivity());
            alertDialogBuilder.setView(dialogBinding.root);
            this.loadingDialog = alertDialogBuilder.create();
            dialogBinding.closeButton.setOnClickListener(new ClickListener(this, 2));
            isDarkMode = this.getSharedPrefs().isDarkMode();
        } catch (Exception ignored) {
            return;
        }
        try {
            int textColor;

            // Dark mode puts white text on bg_b_dark, otherwise black text on whitee_bgg; both
            // branches color the title and subtitle.
            if (isDarkMode) {
                textColor = ColorResolver.getColor(this.requireActivity(), R.color.white);
                dialogBinding.dialogBackground.setBackground(ContextDrawables.getDrawable(this.requireActivity(), R.drawable.bg_b_dark));
                dialogBinding.title.setTextColor(textColor);
                dialogBinding.subtitle.setTextColor(textColor);

            } else {
                textColor = ColorResolver.getColor(this.requireActivity(), R.color.black);
                dialogBinding.dialogBackground.setBackground(ContextDrawables.getDrawable(this.requireActivity(), R.drawable.whitee_bgg));
                dialogBinding.title.setTextColor(textColor);
                dialogBinding.subtitle.setTextColor(textColor);

            }
            Dialog dialog = this.loadingDialog;
            if (dialog != null) {
                // setCancelable(false) runs after setCanceledOnTouchOutside(true), so the back key
                // does not cancel the dialog.
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                if (window != null) {
                    // A ColorDrawable of 0 is fully transparent, so the window shows only the
                    // dialogBackground drawable set above rather than the default dialog frame.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
            }
        } catch (Exception ignored) {

        }

    }
}
