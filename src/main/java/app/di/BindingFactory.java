/*
 * Builds, on demand, either an inflated screen layout wrapped in its binding object or one of
 * three view models; the pair (kind, index) fixed at construction picks which. For kind 0, get()
 * inflates the layout chosen by index through the activity held by source, looks up each required
 * child by id in a fixed order, and throws a NullPointerException naming the first id it cannot
 * find. The view-model branch pulls its dependency from the matching provider on components and
 * passes it to the constructor. Nothing is cached between calls, so every get() returns a new
 * object.
 */
package app.di;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.canhub.cropper.CropImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.dravotra.translate.voice.app.R;
import com.dravotra.translate.voice.app.room_db_chat.MyConversationViewModel;
import com.dravotra.translate.voice.app.room_db_chat.fav.FavViewModel;
import com.dravotra.translate.voice.app.room_db_chat.transaltion.TranslationViewModel;
import com.dravotra.translate.voice.app.top_tab.BubbleNavigationConstraintView;
import com.dravotra.translate.voice.app.top_tab.BubbleToggleView;

/**
 * A single class serves every product: each instance is bound to one (kind, index) pair, and get()
 * dispatches on that pair. It implements the raw javax.inject.Provider, so get() returns Object
 * and callers cast the result to the binding or view-model type they expect. A mismatch there
 * shows up only as a ClassCastException at the call site, not here.
 */
public final class BindingFactory implements javax.inject.Provider {

    /**
     * Selects the branch in get(). 0 builds a view binding, and every other value, including
     * negative ones, falls into the view-model branch. So a kind meant for some third product
     * would silently be read as a view-model request.
     */
    public final int kind;
    /**
     * Read only by the view-model branch, which calls get() on one of its DAO or repository
     * providers. The view-binding branch never touches it.
     */
    public final SingletonComponent components;
    /**
     * Read only by the view-binding branch, where it is cast to ActivityComponent to reach the
     * activity used for inflation. If it is not an ActivityComponent, that cast throws
     * ClassCastException on the first kind-0 get(). The view-model branch does not read it.
     */
    public final generated.ContextProvider source;
    /**
     * Picks the product inside the branch chosen by kind. Valid values are 0 to 13 when kind is 0
     * and 0 to 2 otherwise. Anything else makes get() throw AssertionError, and only when get() is
     * called, not at construction.
     */
    public final int index;

    /**
     * The parameters come in a different order from the fields: index comes before kind. Swapping
     * them still compiles but builds a different product. For example, (c, s, 0, 1) yields a
     * FavViewModel, while (c, s, 1, 0) inflates the daily-uses screen. No argument is validated
     * here, so a bad index or source surfaces only inside get().
     */
    public BindingFactory(SingletonComponent components, generated.ContextProvider source, int index, int kind) {
        this.kind = kind;this.components =components; this.source =source; this.index = index;
    }

    @Override
    public Object get() {
        // There are only two arms: case 0 and default. Any kind other than 0 goes to view models.
        // Because every path in case 0 returns or throws, the outer case needs no break. If a new
        // binding case is added that neither returns nor throws, control would fall through into
        // the view-model switch.
        switch (kind) {
            // Each inner case follows the same recipe. It inflates one layout resource through the
            // activity, checks each required child id in turn, and constructs the binding from the
            // root plus the found children. A layout edit that renames, removes or retypes one of
            // these ids makes this branch throw at runtime.
            case 0:  // view bindings

                // Index values 0 to 13 map one-to-one to layouts. The order is fixed by the
                // callers that construct this factory, so renumbering a case means updating every
                // place that passes that index.
                switch (index) {
                    // Inflates the main screen, with a top navigation bar, several toggle views, a
                    // fragment container and toolbar icons. The checks run in the listed order, so
                    // the first absent id is the one reported and the ones after it are not
                    // checked.
                    case 0:  // MainBinding
                        // The activity comes from casting source to ActivityComponent. A source of
                        // any other type throws ClassCastException here, before any lookup. The
                        // whole view tree is built at this point, so a lookup failure below
                        // discards a complete inflation.
                        View rootView = ui.LayoutInflaters.inflate(((ActivityComponent) source).activity, "appContext", R.layout.activity_main, null, false);
                        // The lookup walks rootView for the given id and is cast to the expected
                        // type immediately. A child that exists but has a different class throws
                        // ClassCastException at this line rather than the NullPointerException
                        // below. Only a null result reaches the explicit check.
                        BubbleToggleView bubbleToggleView = (BubbleToggleView) views.ViewUtils.findChildViewById(rootView, R.id.camera_ID);
                        // Guards the required-child rule. A layout change that drops or renames
                        // camera_ID must be matched here, or every kind-0/index-0 get() fails.
                        if (bubbleToggleView == null) {
                            // getResourceName returns the full "package:type/entry" form. If
                            // camera_ID is absent, the message reads "Missing required view with
                            // ID: <package>:id/camera_ID". That points straight at the layout
                            // entry to restore.
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.camera_ID)));
                        }
                        BubbleToggleView bubbleToggleView2 = (BubbleToggleView) views.ViewUtils.findChildViewById(rootView, R.id.conversation_ID);
                        if (bubbleToggleView2 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.conversation_ID)));
                        }
                        BubbleToggleView bubbleToggleView3 = (BubbleToggleView) views.ViewUtils.findChildViewById(rootView, R.id.dailyUser_ID);
                        if (bubbleToggleView3 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.dailyUser_ID)));
                        }
                        // The fragment host is required like every other child. If it is missing,
                        // get() throws before any binding exists, so no fragment transaction can
                        // run against an absent container.
                        FragmentContainerView fragmentContainerView = (FragmentContainerView) views.ViewUtils.findChildViewById(rootView, R.id.fragmentContainer);
                        if (fragmentContainerView == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.fragmentContainer)));
                        }
                        ImageView imageView = (ImageView) views.ViewUtils.findChildViewById(rootView, R.id.history);
                        if (imageView == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.history)));
                        }
                        // This looks up a child with id main. The root itself is cast separately
                        // at the return, so this lookup and the root are handled as two separate
                        // references.
                        RelativeLayout relativeLayout = (RelativeLayout) views.ViewUtils.findChildViewById(rootView, R.id.main);
                        if (relativeLayout == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.main)));
                        }
                        // The menu strip is required to be a HorizontalScrollView. Changing it to
                        // a vertical ScrollView or another container in the layout makes this cast
                        // throw.
                        HorizontalScrollView horizontalScrollView = (HorizontalScrollView) views.ViewUtils.findChildViewById(rootView, R.id.menu);
                        if (horizontalScrollView == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.menu)));
                        }
                        ImageView imageView2 = (ImageView) views.ViewUtils.findChildViewById(rootView, R.id.remove_ad_screen);
                        if (imageView2 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.remove_ad_screen)));
                        }
                        ImageView imageView3 = (ImageView) views.ViewUtils.findChildViewById(rootView, R.id.settings);
                        if (imageView3 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.settings)));
                        }
                        ImageView imageView4 = (ImageView) views.ViewUtils.findChildViewById(rootView, R.id.themeChange);
                        if (imageView4 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.themeChange)));
                        }
                        LinearLayout linearLayout = (LinearLayout) views.ViewUtils.findChildViewById(rootView, R.id.tool);
                        if (linearLayout == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tool)));
                        }
                        TextView textView = (TextView) views.ViewUtils.findChildViewById(rootView, R.id.toolText);
                        if (textView == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.toolText)));
                        }
                        // The navigation bar's custom container type must match exactly or be a
                        // subclass. The toggle views checked above and below are looked up from
                        // rootView directly, not through this container.
                        BubbleNavigationConstraintView bubbleNavigationConstraintView = (BubbleNavigationConstraintView) views.ViewUtils.findChildViewById(rootView, R.id.top_navigation_constraint);
                        if (bubbleNavigationConstraintView == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.top_navigation_constraint)));
                        }
                        BubbleToggleView bubbleToggleView4 = (BubbleToggleView) views.ViewUtils.findChildViewById(rootView, R.id.translation_ID);
                        if (bubbleToggleView4 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.translation_ID)));
                        }
                        // The root is cast to RelativeLayout only here, after all children have
                        // passed. So a layout whose root changed type fails last, with
                        // ClassCastException. Several arguments share a type; there are four
                        // BubbleToggleViews and four ImageViews. Their order must match the
                        // binding constructor's parameters, since swapping two of them compiles
                        // but wires the wrong views.
                        return new databinding.MainBinding((RelativeLayout) rootView,bubbleToggleView,bubbleToggleView2,bubbleToggleView3,imageView,relativeLayout,horizontalScrollView,imageView2,imageView3,imageView4,linearLayout,textView,bubbleNavigationConstraintView,bubbleToggleView4);

                    // Inflates the daily-uses screen: a back control, two language rows with flags
                    // and labels, a list and a shuffle control. A missing child throws, as in case
                    // 0.
                    case 1:  // DailyUsesExpandBinding
                        View rootView1 = ui.LayoutInflaters.inflate(((ActivityComponent) source).activity, "appContext", R.layout.activity_daily_uses_expand, null, false);
                        ImageView imageView5 = (ImageView) views.ViewUtils.findChildViewById(rootView1, R.id.back_press);
                        if (imageView5 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView1.getResources().getResourceName(R.id.back_press)));
                        }
                        // Unlike case 0, the root cast happens before most lookups. A
                        // non-RelativeLayout root therefore fails here, after only back_press has
                        // been checked.
                        RelativeLayout relativeLayout2 = (RelativeLayout) rootView1;
                        // The same root object is held under a second name so it can be passed as
                        // two separate constructor arguments: first as the binding root and again
                        // third in the list.
                        RelativeLayout relativeLayout3 = relativeLayout2;
                        // The card is required to be a CardView. A MaterialCardView would also
                        // pass, since it extends CardView, but a plain FrameLayout would not.
                        CardView cardView = (CardView) views.ViewUtils.findChildViewById(rootView1, R.id.cardFile);
                        if (cardView == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView1.getResources().getResourceName(R.id.cardFile)));
                        }
                        LinearLayout linearLayout2 = (LinearLayout) views.ViewUtils.findChildViewById(rootView1, R.id.dailyUsesLangBtn);
                        if (linearLayout2 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView1.getResources().getResourceName(R.id.dailyUsesLangBtn)));
                        }
                        // fl_adplaceholder appears in several layouts here, in cases 1, 3, 5 and
                        // 12. Each lookup searches only its own freshly inflated root, so the
                        // repeated id never resolves to a view from another screen.
                        LinearLayout linearLayout3 = (LinearLayout) views.ViewUtils.findChildViewById(rootView1, R.id.fl_adplaceholder);
                        if (linearLayout3 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView1.getResources().getResourceName(R.id.fl_adplaceholder)));
                        }
                        ImageView imageView6 = (ImageView) views.ViewUtils.findChildViewById(rootView1, R.id.flagDailyUses);
                        if (imageView6 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView1.getResources().getResourceName(R.id.flagDailyUses)));
                        }
                        ImageView imageView7 = (ImageView) views.ViewUtils.findChildViewById(rootView1, R.id.fromFlagDailyUses);
                        if (imageView7 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView1.getResources().getResourceName(R.id.fromFlagDailyUses)));
                        }
                        TextView textView2 = (TextView) views.ViewUtils.findChildViewById(rootView1, R.id.fromlangDailyUsesText);
                        if (textView2 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView1.getResources().getResourceName(R.id.fromlangDailyUsesText)));
                        }
                        ImageView imageView8 = (ImageView) views.ViewUtils.findChildViewById(rootView1, R.id.img);
                        if (imageView8 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView1.getResources().getResourceName(R.id.img)));
                        }
                        TextView textView3 = (TextView) views.ViewUtils.findChildViewById(rootView1, R.id.langDailyUsesText);
                        if (textView3 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView1.getResources().getResourceName(R.id.langDailyUsesText)));
                        }
                        LinearLayout linearLayout4 = (LinearLayout) views.ViewUtils.findChildViewById(rootView1, R.id.off_line_row);
                        if (linearLayout4 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView1.getResources().getResourceName(R.id.off_line_row)));
                        }
                        // The list is required to be a RecyclerView. Its adapter and layout
                        // manager are not set here and must be attached by whoever receives the
                        // binding.
                        RecyclerView recyclerView = (RecyclerView) views.ViewUtils.findChildViewById(rootView1, R.id.rv_daily_uses);
                        if (recyclerView == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView1.getResources().getResourceName(R.id.rv_daily_uses)));
                        }
                        // shuffle is cast to AppCompatImageView, which is narrower than ImageView.
                        // A plain ImageView in the layout would throw ClassCastException unless
                        // the AppCompat inflater substitutes the AppCompat subclass, which depends
                        // on how inflation is configured.
                        AppCompatImageView appCompatImageView = (AppCompatImageView) views.ViewUtils.findChildViewById(rootView1, R.id.shuffle);
                        if (appCompatImageView == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView1.getResources().getResourceName(R.id.shuffle)));
                        }
                        TextView textView4 = (TextView) views.ViewUtils.findChildViewById(rootView1, R.id.toolbar_text);
                        if (textView4 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView1.getResources().getResourceName(R.id.toolbar_text)));
                        }
                        TextView textView5 = (TextView) views.ViewUtils.findChildViewById(rootView1, R.id.tv_loading);
                        if (textView5 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView1.getResources().getResourceName(R.id.tv_loading)));
                        }
                        // The root appears twice: relativeLayout3 first and relativeLayout2 third,
                        // which are the same object. Positions must match the binding constructor
                        // exactly, because many arguments share a type, such as the ImageViews and
                        // TextViews.
                        return new databinding.DailyUsesExpandBinding(relativeLayout3,imageView5,relativeLayout2,cardView,linearLayout2,linearLayout3,imageView6,imageView7,textView2,imageView8,textView3,recyclerView,appCompatImageView,textView4);

                    // Inflates the dictionary and file-translator host screen: a back control, a
                    // card, a fragment host and a toolbar title. It is the smallest
                    // RelativeLayout-rooted binding in this branch apart from splash and tutorial.
                    case 2:  // DictionaryAndFileBinding
                        View rootView2 = ui.LayoutInflaters.inflate(((ActivityComponent) source).activity, "appContext", R.layout.activity_dictionary_and_file_translator, null, false);
                        ImageView imageView9 = (ImageView) views.ViewUtils.findChildViewById(rootView2, R.id.back_press);
                        if (imageView9 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.back_press)));
                        }
                        CardView cardView2 = (CardView) views.ViewUtils.findChildViewById(rootView2, R.id.cardFile);
                        if (cardView2 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.cardFile)));
                        }
                        // The root cast sits between the card and fragment-host lookups. A wrong
                        // root type is reported after back_press and cardFile have passed but
                        // before fragment_load is checked.
                        RelativeLayout relativeLayout4 = (RelativeLayout) rootView2;
                        RelativeLayout relativeLayout5 = relativeLayout4;
                        // This fragment host uses the id fragment_load, not fragmentContainer as
                        // in case 0. Each lookup is tied to its own layout's ids.
                        FragmentContainerView fragmentContainerView2 = (FragmentContainerView) views.ViewUtils.findChildViewById(rootView2, R.id.fragment_load);
                        if (fragmentContainerView2 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.fragment_load)));
                        }
                        TextView textView6 = (TextView) views.ViewUtils.findChildViewById(rootView2, R.id.toolbar_text);
                        if (textView6 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.toolbar_text)));
                        }
                        // The constructor receives the root twice: relativeLayout5 first and
                        // relativeLayout4 fourth. The same root object fills both slots.
                        return new databinding.DictionaryAndFileBinding(relativeLayout5,imageView9,cardView2,relativeLayout4,textView6);

                    // Inflates the history screen: a back control, a delete control, a tab strip
                    // paired with a ViewPager2, and a toolbar. Its binding class comes from the
                    // binding package rather than databinding.
                    case 3:  // HistoryBinding
                        View rootView3 = ui.LayoutInflaters.inflate(((ActivityComponent) source).activity, "appContext", R.layout.activity_history, null, false);
                        // Here the back control is id back, while cases 1, 2 and 13 use
                        // back_press. Reusing a lookup from another case without checking the id
                        // would throw on this layout.
                        ImageView imageView10 = (ImageView) views.ViewUtils.findChildViewById(rootView3, R.id.back);
                        if (imageView10 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView3.getResources().getResourceName(R.id.back)));
                        }
                        RelativeLayout relativeLayout6 = (RelativeLayout) rootView3;
                        RelativeLayout relativeLayout7 = relativeLayout6;
                        ImageView imageView11 = (ImageView) views.ViewUtils.findChildViewById(rootView3, R.id.delete_btn);
                        if (imageView11 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView3.getResources().getResourceName(R.id.delete_btn)));
                        }
                        LinearLayout linearLayout5 = (LinearLayout) views.ViewUtils.findChildViewById(rootView3, R.id.fl_adplaceholder);
                        if (linearLayout5 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView3.getResources().getResourceName(R.id.fl_adplaceholder)));
                        }
                        LinearLayout linearLayout6 = (LinearLayout) views.ViewUtils.findChildViewById(rootView3, R.id.off_line_row);
                        if (linearLayout6 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView3.getResources().getResourceName(R.id.off_line_row)));
                        }
                        // The tab strip must be a Material TabLayout. Linking it to the ViewPager2
                        // below, for example through a tab mediator, is left to the code that
                        // receives the binding.
                        TabLayout tabLayout = (TabLayout) views.ViewUtils.findChildViewById(rootView3, R.id.simpleTabLayout);
                        if (tabLayout == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView3.getResources().getResourceName(R.id.simpleTabLayout)));
                        }
                        RelativeLayout relativeLayout8 = (RelativeLayout) views.ViewUtils.findChildViewById(rootView3, R.id.toolHistory);
                        if (relativeLayout8 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView3.getResources().getResourceName(R.id.toolHistory)));
                        }
                        TextView textView7 = (TextView) views.ViewUtils.findChildViewById(rootView3, R.id.toolText);
                        if (textView7 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView3.getResources().getResourceName(R.id.toolText)));
                        }
                        TextView textView8 = (TextView) views.ViewUtils.findChildViewById(rootView3, R.id.tv_loading);
                        if (textView8 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView3.getResources().getResourceName(R.id.tv_loading)));
                        }
                        // ViewPager2 here differs from the older ViewPager used in case 11. The
                        // two are unrelated classes, so a cast to one fails for the other.
                        ViewPager2 viewPager2 = (ViewPager2) views.ViewUtils.findChildViewById(rootView3, R.id.view_pager_history);
                        if (viewPager2 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView3.getResources().getResourceName(R.id.view_pager_history)));
                        }
                        // The root is passed twice: relativeLayout7 first and relativeLayout6
                        // third. Argument order must follow the HistoryBinding constructor.
                        return new binding.HistoryBinding(relativeLayout7,imageView10,relativeLayout6,imageView11,linearLayout5,tabLayout,relativeLayout8,textView7,viewPager2);

                    // Inflates the language-picker screen. Its root is a ConstraintLayout rather
                    // than a RelativeLayout, and it has a search field, a list and continue
                    // controls.
                    case 4:  // LanguageBinding
                        View rootView4 = ui.LayoutInflaters.inflate(((ActivityComponent) source).activity, "appContext", R.layout.activity_language, null, false);
                        TextView textView9 = (TextView) views.ViewUtils.findChildViewById(rootView4, R.id.btnContinue);
                        if (textView9 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView4.getResources().getResourceName(R.id.btnContinue)));
                        }
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) views.ViewUtils.findChildViewById(rootView4, R.id.btnImgContinue);
                        if (appCompatImageView2 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView4.getResources().getResourceName(R.id.btnImgContinue)));
                        }
                        // The root is cast to ConstraintLayout. If the layout's top element
                        // changes to another container, this cast throws before any further child
                        // is checked.
                        ConstraintLayout constraintLayout = (ConstraintLayout) rootView4;
                        ConstraintLayout constraintLayout2 = constraintLayout;
                        LinearLayout linearLayout7 = (LinearLayout) views.ViewUtils.findChildViewById(rootView4, R.id.exit_ad);
                        if (linearLayout7 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView4.getResources().getResourceName(R.id.exit_ad)));
                        }
                        ImageView imageView12 = (ImageView) views.ViewUtils.findChildViewById(rootView4, R.id.ivActivityHeader);
                        if (imageView12 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView4.getResources().getResourceName(R.id.ivActivityHeader)));
                        }
                        ImageView imageView13 = (ImageView) views.ViewUtils.findChildViewById(rootView4, R.id.ivBack);
                        if (imageView13 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView4.getResources().getResourceName(R.id.ivBack)));
                        }
                        LinearLayout linearLayout8 = (LinearLayout) views.ViewUtils.findChildViewById(rootView4, R.id.progress);
                        if (linearLayout8 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView4.getResources().getResourceName(R.id.progress)));
                        }
                        // The progress indicator must be a ProgressBar. It is checked like the
                        // others, so it is required to be present even if it is hidden in the
                        // layout.
                        ProgressBar progressBar = (ProgressBar) views.ViewUtils.findChildViewById(rootView4, R.id.progressAd);
                        if (progressBar == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView4.getResources().getResourceName(R.id.progressAd)));
                        }
                        RecyclerView recyclerView2 = (RecyclerView) views.ViewUtils.findChildViewById(rootView4, R.id.rvLanguage);
                        if (recyclerView2 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView4.getResources().getResourceName(R.id.rvLanguage)));
                        }
                        // tvLoading is cast to MaterialTextView, not plain TextView. The layout
                        // entry must be that class or a subclass, or this line throws.
                        MaterialTextView materialTextView = (MaterialTextView) views.ViewUtils.findChildViewById(rootView4, R.id.tvLoading);
                        if (materialTextView == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView4.getResources().getResourceName(R.id.tvLoading)));
                        }
                        TextView textView10 = (TextView) views.ViewUtils.findChildViewById(rootView4, R.id.tvSelectLanguage);
                        if (textView10 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView4.getResources().getResourceName(R.id.tvSelectLanguage)));
                        }
                        // The search field must be an EditText. Text listeners are not attached
                        // here.
                        EditText editText = (EditText) views.ViewUtils.findChildViewById(rootView4, R.id.txtSearchLanguage);
                        if (editText == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView4.getResources().getResourceName(R.id.txtSearchLanguage)));
                        }
                        // The root ConstraintLayout fills both the first and fourth parameters as
                        // the same object. The remaining arguments follow the LanguageBinding
                        // constructor order, not the order of the lookups above.
                        return new databinding.LanguageBinding(constraintLayout2,textView9,appCompatImageView2,constraintLayout,linearLayout7,imageView12,imageView13,recyclerView2,textView10,editText);

                    // Inflates the language-search screen, which has the most children of any
                    // binding here except settings. It covers an auto-detect row, from and to
                    // language buttons with flags, a search field, a list, a progress indicator
                    // and a shuffle control. The first absent id stops the sequence.
                    case 5:  // LanguageSearchBinding
                        View rootView5 = ui.LayoutInflaters.inflate(((ActivityComponent) source).activity, "appContext", R.layout.activity_language_search, null, false);
                        LinearLayout linearLayout9 = (LinearLayout) views.ViewUtils.findChildViewById(rootView5, R.id.autoDetect);
                        if (linearLayout9 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView5.getResources().getResourceName(R.id.autoDetect)));
                        }
                        // Each id is checked in turn. A failure at auto_language_icon is reported
                        // before auto_language_select or any later id is looked up, so fixing one
                        // missing id may reveal the next.
                        ImageView imageView14 = (ImageView) views.ViewUtils.findChildViewById(rootView5, R.id.auto_language_icon);
                        if (imageView14 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView5.getResources().getResourceName(R.id.auto_language_icon)));
                        }
                        ImageView imageView15 = (ImageView) views.ViewUtils.findChildViewById(rootView5, R.id.auto_language_select);
                        if (imageView15 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView5.getResources().getResourceName(R.id.auto_language_select)));
                        }
                        TextView textView11 = (TextView) views.ViewUtils.findChildViewById(rootView5, R.id.auto_text);
                        if (textView11 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView5.getResources().getResourceName(R.id.auto_text)));
                        }
                        // This layout has both back and back_press, and both are required. They
                        // are two different views, so both must exist in the layout.
                        ImageView imageView16 = (ImageView) views.ViewUtils.findChildViewById(rootView5, R.id.back);
                        if (imageView16 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView5.getResources().getResourceName(R.id.back)));
                        }
                        ImageView imageView17 = (ImageView) views.ViewUtils.findChildViewById(rootView5, R.id.back_press);
                        if (imageView17 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView5.getResources().getResourceName(R.id.back_press)));
                        }
                        // The root cast comes after six child checks. A wrong root type is
                        // reported only once those six ids are present.
                        RelativeLayout relativeLayout9 = (RelativeLayout) rootView5;
                        RelativeLayout relativeLayout10 = relativeLayout9;
                        ImageView imageView18 = (ImageView) views.ViewUtils.findChildViewById(rootView5, R.id.cancel_icon);
                        if (imageView18 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView5.getResources().getResourceName(R.id.cancel_icon)));
                        }
                        // The search field is id etSearchList, not txtSearchLanguage as in case 4.
                        // These are two layouts with separate ids.
                        EditText editText2 = (EditText) views.ViewUtils.findChildViewById(rootView5, R.id.etSearchList);
                        if (editText2 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView5.getResources().getResourceName(R.id.etSearchList)));
                        }
                        LinearLayout linearLayout10 = (LinearLayout) views.ViewUtils.findChildViewById(rootView5, R.id.fl_adplaceholder);
                        if (linearLayout10 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView5.getResources().getResourceName(R.id.fl_adplaceholder)));
                        }
                        ImageView imageView19 = (ImageView) views.ViewUtils.findChildViewById(rootView5, R.id.flagFrom);
                        if (imageView19 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView5.getResources().getResourceName(R.id.flagFrom)));
                        }
                        ImageView imageView20 = (ImageView) views.ViewUtils.findChildViewById(rootView5, R.id.flagTo);
                        if (imageView20 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView5.getResources().getResourceName(R.id.flagTo)));
                        }
                        LinearLayout linearLayout11 = (LinearLayout) views.ViewUtils.findChildViewById(rootView5, R.id.langFromBtn);
                        if (linearLayout11 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView5.getResources().getResourceName(R.id.langFromBtn)));
                        }
                        TextView textView12 = (TextView) views.ViewUtils.findChildViewById(rootView5, R.id.langFromText);
                        if (textView12 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView5.getResources().getResourceName(R.id.langFromText)));
                        }
                        LinearLayout linearLayout12 = (LinearLayout) views.ViewUtils.findChildViewById(rootView5, R.id.langToBtn);
                        if (linearLayout12 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView5.getResources().getResourceName(R.id.langToBtn)));
                        }
                        TextView textView13 = (TextView) views.ViewUtils.findChildViewById(rootView5, R.id.langToText);
                        if (textView13 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView5.getResources().getResourceName(R.id.langToText)));
                        }
                        LinearLayout linearLayout13 = (LinearLayout) views.ViewUtils.findChildViewById(rootView5, R.id.languageLayout);
                        if (linearLayout13 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView5.getResources().getResourceName(R.id.languageLayout)));
                        }
                        // The result list is required as a RecyclerView with id
                        // rv_language_list_search. Its adapter and data wiring belong to the
                        // receiving code.
                        RecyclerView recyclerView3 = (RecyclerView) views.ViewUtils.findChildViewById(rootView5, R.id.rv_language_list_search);
                        if (recyclerView3 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView5.getResources().getResourceName(R.id.rv_language_list_search)));
                        }
                        LinearLayout linearLayout14 = (LinearLayout) views.ViewUtils.findChildViewById(rootView5, R.id.search);
                        if (linearLayout14 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView5.getResources().getResourceName(R.id.search)));
                        }
                        LinearLayout linearLayout15 = (LinearLayout) views.ViewUtils.findChildViewById(rootView5, R.id.search_bg);
                        if (linearLayout15 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView5.getResources().getResourceName(R.id.search_bg)));
                        }
                        LinearLayout linearLayout16 = (LinearLayout) views.ViewUtils.findChildViewById(rootView5, R.id.search_dic_id);
                        if (linearLayout16 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView5.getResources().getResourceName(R.id.search_dic_id)));
                        }
                        ImageView imageView21 = (ImageView) views.ViewUtils.findChildViewById(rootView5, R.id.search_icon);
                        if (imageView21 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView5.getResources().getResourceName(R.id.search_icon)));
                        }
                        // send_progress must be a ProgressBar and is required like every other
                        // child, regardless of its visibility in the layout.
                        ProgressBar progressBar2 = (ProgressBar) views.ViewUtils.findChildViewById(rootView5, R.id.send_progress);
                        if (progressBar2 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView5.getResources().getResourceName(R.id.send_progress)));
                        }
                        ImageView imageView22 = (ImageView) views.ViewUtils.findChildViewById(rootView5, R.id.shufImg);
                        if (imageView22 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView5.getResources().getResourceName(R.id.shufImg)));
                        }
                        LinearLayout linearLayout17 = (LinearLayout) views.ViewUtils.findChildViewById(rootView5, R.id.shuffle_language_id);
                        if (linearLayout17 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView5.getResources().getResourceName(R.id.shuffle_language_id)));
                        }
                        TextView textView14 = (TextView) views.ViewUtils.findChildViewById(rootView5, R.id.textView);
                        if (textView14 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView5.getResources().getResourceName(R.id.textView)));
                        }
                        // In this layout tool is a LinearLayout, as in case 0. In case 7 the same
                        // id is cast to RelativeLayout, so the cast type always follows the layout
                        // being inflated.
                        LinearLayout linearLayout18 = (LinearLayout) views.ViewUtils.findChildViewById(rootView5, R.id.tool);
                        if (linearLayout18 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView5.getResources().getResourceName(R.id.tool)));
                        }
                        // The root is passed twice, as relativeLayout10 first and relativeLayout9
                        // seventh. With this many arguments of shared type, a single misplaced
                        // argument compiles but binds the wrong view, so keep the order aligned
                        // with the LanguageSearchBinding constructor.
                        return new databinding.LanguageSearchBinding(relativeLayout10,linearLayout9,imageView15,textView11,imageView16,imageView17,relativeLayout9,imageView18,editText2,linearLayout10,imageView19,imageView20,linearLayout11,textView12,linearLayout12,textView13,recyclerView3,linearLayout15,imageView21,imageView22,linearLayout17,textView14,linearLayout18);

                    // Inflates the crop screen. Its whole layout is a single crop view, so there
                    // are no child lookups.
                    case 6:  // MyCropImageBinding
                        View rootView6 = ui.LayoutInflaters.inflate(((ActivityComponent) source).activity, "appContext", R.layout.activity_my_crop_image, null, false);
                        // This null check is on the inflated root itself, not on a child lookup.
                        // The message here is just "rootView" rather than a resource name, because
                        // there is no child id to report.
                        if (rootView6 == null) {
                            throw new NullPointerException("rootView");
                        }
                        // The root is cast to the cropper library's CropImageView. If the layout's
                        // top element is anything else, this throws ClassCastException.
                        CropImageView cropImageView = (CropImageView) rootView6;
                        CropImageView cropImageView2 = cropImageView;
                        // Both constructor arguments are the same CropImageView object: one serves
                        // as the binding root and the other as the crop view field.
                        return new databinding.CropImageBinding(cropImageView,cropImageView2);

                    // Inflates the playback-speed screen: a confirm control, pitch and speech
                    // sections, each with a RecyclerView, and a toolbar.
                    case 7:  // PlayBackSpeedBinding
                        View rootView7 = ui.LayoutInflaters.inflate(((ActivityComponent) source).activity, "appContext", R.layout.activity_play_back_speed, null, false);
                        // The id OK is looked up by its exact case. A layout using ok instead
                        // would not match and would throw here.
                        TextView textView15 = (TextView) views.ViewUtils.findChildViewById(rootView7, R.id.OK);
                        if (textView15 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView7.getResources().getResourceName(R.id.OK)));
                        }
                        // The root cast comes after the confirm control check. The root is passed
                        // twice at the return.
                        RelativeLayout relativeLayout11 = (RelativeLayout) rootView7;
                        RelativeLayout relativeLayout12 = relativeLayout11;
                        LinearLayout linearLayout19 = (LinearLayout) views.ViewUtils.findChildViewById(rootView7, R.id.bgPitchDialog);
                        if (linearLayout19 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView7.getResources().getResourceName(R.id.bgPitchDialog)));
                        }
                        LinearLayout linearLayout20 = (LinearLayout) views.ViewUtils.findChildViewById(rootView7, R.id.bgSpeechDialog);
                        if (linearLayout20 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView7.getResources().getResourceName(R.id.bgSpeechDialog)));
                        }
                        ImageView imageView23 = (ImageView) views.ViewUtils.findChildViewById(rootView7, R.id.icon_back);
                        if (imageView23 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView7.getResources().getResourceName(R.id.icon_back)));
                        }
                        TextView textView16 = (TextView) views.ViewUtils.findChildViewById(rootView7, R.id.pitchTxt);
                        if (textView16 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView7.getResources().getResourceName(R.id.pitchTxt)));
                        }
                        // There are two RecyclerViews, distinguished only by id: rv_pitch_adapter
                        // and rv_speech_adapter. Swapping their order in the constructor call
                        // compiles but binds the pitch list to the speech slot.
                        RecyclerView recyclerView4 = (RecyclerView) views.ViewUtils.findChildViewById(rootView7, R.id.rv_pitch_adapter);
                        if (recyclerView4 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView7.getResources().getResourceName(R.id.rv_pitch_adapter)));
                        }
                        RecyclerView recyclerView5 = (RecyclerView) views.ViewUtils.findChildViewById(rootView7, R.id.rv_speech_adapter);
                        if (recyclerView5 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView7.getResources().getResourceName(R.id.rv_speech_adapter)));
                        }
                        TextView textView17 = (TextView) views.ViewUtils.findChildViewById(rootView7, R.id.speedTxt);
                        if (textView17 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView7.getResources().getResourceName(R.id.speedTxt)));
                        }
                        // In this layout tool is a RelativeLayout, while in cases 0 and 5 the same
                        // id is a LinearLayout. Each cast matches only its own layout.
                        RelativeLayout relativeLayout13 = (RelativeLayout) views.ViewUtils.findChildViewById(rootView7, R.id.tool);
                        if (relativeLayout13 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView7.getResources().getResourceName(R.id.tool)));
                        }
                        TextView textView18 = (TextView) views.ViewUtils.findChildViewById(rootView7, R.id.toolText);
                        if (textView18 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView7.getResources().getResourceName(R.id.toolText)));
                        }
                        // The root appears first as relativeLayout12 and third as
                        // relativeLayout11, the same object. The remaining order follows
                        // PlayBackSpeedBinding's constructor.
                        return new databinding.PlayBackSpeedBinding(relativeLayout12,textView15,relativeLayout11,linearLayout19,linearLayout20,imageView23,textView16,recyclerView4,recyclerView5,textView17,relativeLayout13,textView18);

                    // Inflates the premium and remove-ads screen. Every child below is checked for
                    // presence in sequence, and only some of them are handed to the binding
                    // constructor.
                    case 8:  // PremiumAdsBinding
                        View rootView8 = ui.LayoutInflaters.inflate(((ActivityComponent) source).activity, "appContext", R.layout.activity_premium_ads, null, false);
                        LinearLayout linearLayout21 = (LinearLayout) views.ViewUtils.findChildViewById(rootView8, R.id.a);
                        if (linearLayout21 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView8.getResources().getResourceName(R.id.a)));
                        }
                        TextView textView19 = (TextView) views.ViewUtils.findChildViewById(rootView8, R.id.ab);
                        if (textView19 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView8.getResources().getResourceName(R.id.ab)));
                        }
                        LinearLayout linearLayout22 = (LinearLayout) views.ViewUtils.findChildViewById(rootView8, R.id.b);
                        if (linearLayout22 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView8.getResources().getResourceName(R.id.b)));
                        }
                        LinearLayout linearLayout23 = (LinearLayout) views.ViewUtils.findChildViewById(rootView8, R.id.c);
                        if (linearLayout23 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView8.getResources().getResourceName(R.id.c)));
                        }
                        // cancel_purchase_layout is cast to AppCompatImageView. Despite the
                        // layout-like id, the view must be an AppCompatImageView or a subclass, or
                        // this line throws.
                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) views.ViewUtils.findChildViewById(rootView8, R.id.cancel_purchase_layout);
                        if (appCompatImageView3 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView8.getResources().getResourceName(R.id.cancel_purchase_layout)));
                        }
                        LinearLayout linearLayout24 = (LinearLayout) views.ViewUtils.findChildViewById(rootView8, R.id.d);
                        if (linearLayout24 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView8.getResources().getResourceName(R.id.d)));
                        }
                        LinearLayout linearLayout25 = (LinearLayout) views.ViewUtils.findChildViewById(rootView8, R.id.icon);
                        if (linearLayout25 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView8.getResources().getResourceName(R.id.icon)));
                        }
                        LinearLayout linearLayout26 = (LinearLayout) views.ViewUtils.findChildViewById(rootView8, R.id.in_app_purchase_layout);
                        if (linearLayout26 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView8.getResources().getResourceName(R.id.in_app_purchase_layout)));
                        }
                        RelativeLayout relativeLayout16 = (RelativeLayout) views.ViewUtils.findChildViewById(rootView8, R.id.item);
                        if (relativeLayout16 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView8.getResources().getResourceName(R.id.item)));
                        }
                        TextView textView20 = (TextView) views.ViewUtils.findChildViewById(rootView8, R.id.line);
                        if (textView20 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView8.getResources().getResourceName(R.id.line)));
                        }
                        TextView textView21 = (TextView) views.ViewUtils.findChildViewById(rootView8, R.id.line1);
                        if (textView21 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView8.getResources().getResourceName(R.id.line1)));
                        }
                        // The price label must be a TextView. Filling it with a price string is
                        // the receiving code's job.
                        TextView textView22 = (TextView) views.ViewUtils.findChildViewById(rootView8, R.id.price_ads);
                        if (textView22 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView8.getResources().getResourceName(R.id.price_ads)));
                        }
                        // privacy_link must be a LinearLayout. The click handling for it is
                        // attached elsewhere.
                        LinearLayout linearLayout27 = (LinearLayout) views.ViewUtils.findChildViewById(rootView8, R.id.privacy_link);
                        if (linearLayout27 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView8.getResources().getResourceName(R.id.privacy_link)));
                        }
                        LinearLayout linearLayout28 = (LinearLayout) views.ViewUtils.findChildViewById(rootView8, R.id.remove_ad_layout_btn);
                        if (linearLayout28 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView8.getResources().getResourceName(R.id.remove_ad_layout_btn)));
                        }
                        TextView textView23 = (TextView) views.ViewUtils.findChildViewById(rootView8, R.id.upgrade_txt);
                        if (textView23 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView8.getResources().getResourceName(R.id.upgrade_txt)));
                        }
                        // Here the root cast is the last step, after every child check. So a root
                        // of the wrong type is reported only when all child ids are present.
                        RelativeLayout relativeLayout14 = (RelativeLayout) rootView8;
                        RelativeLayout relativeLayout15 = relativeLayout14;
                        // The root is passed once as relativeLayout15, followed by the close
                        // control, price label, privacy row and remove-ads row, in the
                        // PremiumAdsBinding constructor's order.
                        return new databinding.PremiumAdsBinding(relativeLayout15,appCompatImageView3,textView22,linearLayout27,linearLayout28);

                    // Inflates the settings screen, which has the largest set of required
                    // children: arrow icons, headings, language, privacy, rate, share, speed,
                    // switch and tutorial rows. If any one of them is missing, the whole screen
                    // fails to bind.
                    case 9:  // SettingBinding
                        View rootView9 = ui.LayoutInflaters.inflate(((ActivityComponent) source).activity, "appContext", R.layout.activity_setting, null, false);
                        // The five arrow lookups differ only in the trailing digit of their ids,
                        // arrow1 through arrow5. The constructor takes them in that same order as
                        // its second through sixth arguments.
                        ImageView imageView24 = (ImageView) views.ViewUtils.findChildViewById(rootView9, R.id.arrow1);
                        if (imageView24 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView9.getResources().getResourceName(R.id.arrow1)));
                        }
                        ImageView imageView25 = (ImageView) views.ViewUtils.findChildViewById(rootView9, R.id.arrow2);
                        if (imageView25 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView9.getResources().getResourceName(R.id.arrow2)));
                        }
                        ImageView imageView26 = (ImageView) views.ViewUtils.findChildViewById(rootView9, R.id.arrow3);
                        if (imageView26 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView9.getResources().getResourceName(R.id.arrow3)));
                        }
                        ImageView imageView27 = (ImageView) views.ViewUtils.findChildViewById(rootView9, R.id.arrow4);
                        if (imageView27 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView9.getResources().getResourceName(R.id.arrow4)));
                        }
                        ImageView imageView28 = (ImageView) views.ViewUtils.findChildViewById(rootView9, R.id.arrow5);
                        if (imageView28 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView9.getResources().getResourceName(R.id.arrow5)));
                        }
                        // The root cast comes after the five arrows, so a non-RelativeLayout root
                        // is reported only once all five arrows are found.
                        RelativeLayout relativeLayout17 = (RelativeLayout) rootView9;
                        RelativeLayout relativeLayout18 = relativeLayout17;
                        LinearLayout linearLayout29 = (LinearLayout) views.ViewUtils.findChildViewById(rootView9, R.id.border_two);
                        if (linearLayout29 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView9.getResources().getResourceName(R.id.border_two)));
                        }
                        LinearLayout linearLayout30 = (LinearLayout) views.ViewUtils.findChildViewById(rootView9, R.id.changeLanguage);
                        if (linearLayout30 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView9.getResources().getResourceName(R.id.changeLanguage)));
                        }
                        ImageView imageView29 = (ImageView) views.ViewUtils.findChildViewById(rootView9, R.id.copyImg);
                        if (imageView29 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView9.getResources().getResourceName(R.id.copyImg)));
                        }
                        TextView textView24 = (TextView) views.ViewUtils.findChildViewById(rootView9, R.id.copyText);
                        if (textView24 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView9.getResources().getResourceName(R.id.copyText)));
                        }
                        // The scroll container must be a ScrollView. A NestedScrollView would not
                        // pass this cast unless it extends ScrollView, which the AndroidX one does
                        // not.
                        ScrollView scrollView = (ScrollView) views.ViewUtils.findChildViewById(rootView9, R.id.drwaer_start);
                        if (scrollView == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView9.getResources().getResourceName(R.id.drwaer_start)));
                        }
                        LinearLayout linearLayout31 = (LinearLayout) views.ViewUtils.findChildViewById(rootView9, R.id.header);
                        if (linearLayout31 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView9.getResources().getResourceName(R.id.header)));
                        }
                        TextView textView25 = (TextView) views.ViewUtils.findChildViewById(rootView9, R.id.heading1);
                        if (textView25 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView9.getResources().getResourceName(R.id.heading1)));
                        }
                        TextView textView26 = (TextView) views.ViewUtils.findChildViewById(rootView9, R.id.heading2);
                        if (textView26 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView9.getResources().getResourceName(R.id.heading2)));
                        }
                        TextView textView27 = (TextView) views.ViewUtils.findChildViewById(rootView9, R.id.heading3);
                        if (textView27 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView9.getResources().getResourceName(R.id.heading3)));
                        }
                        ImageView imageView30 = (ImageView) views.ViewUtils.findChildViewById(rootView9, R.id.img1);
                        if (imageView30 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView9.getResources().getResourceName(R.id.img1)));
                        }
                        // langImg must be an AppCompatImageView. This is narrower than the
                        // ImageView used for the neighbouring icons, so layout edits here need
                        // care.
                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) views.ViewUtils.findChildViewById(rootView9, R.id.langImg);
                        if (appCompatImageView4 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView9.getResources().getResourceName(R.id.langImg)));
                        }
                        TextView textView28 = (TextView) views.ViewUtils.findChildViewById(rootView9, R.id.langName);
                        if (textView28 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView9.getResources().getResourceName(R.id.langName)));
                        }
                        LinearLayout linearLayout32 = (LinearLayout) views.ViewUtils.findChildViewById(rootView9, R.id.more_apps);
                        if (linearLayout32 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView9.getResources().getResourceName(R.id.more_apps)));
                        }
                        ImageView imageView31 = (ImageView) views.ViewUtils.findChildViewById(rootView9, R.id.moreImg);
                        if (imageView31 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView9.getResources().getResourceName(R.id.moreImg)));
                        }
                        TextView textView29 = (TextView) views.ViewUtils.findChildViewById(rootView9, R.id.moreTxt);
                        if (textView29 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView9.getResources().getResourceName(R.id.moreTxt)));
                        }
                        LinearLayout linearLayout33 = (LinearLayout) views.ViewUtils.findChildViewById(rootView9, R.id.privacy);
                        if (linearLayout33 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView9.getResources().getResourceName(R.id.privacy)));
                        }
                        ImageView imageView32 = (ImageView) views.ViewUtils.findChildViewById(rootView9, R.id.privacyImg);
                        if (imageView32 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView9.getResources().getResourceName(R.id.privacyImg)));
                        }
                        TextView textView30 = (TextView) views.ViewUtils.findChildViewById(rootView9, R.id.privacyTxt);
                        if (textView30 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView9.getResources().getResourceName(R.id.privacyTxt)));
                        }
                        ImageView imageView33 = (ImageView) views.ViewUtils.findChildViewById(rootView9, R.id.rateImg);
                        if (imageView33 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView9.getResources().getResourceName(R.id.rateImg)));
                        }
                        TextView textView31 = (TextView) views.ViewUtils.findChildViewById(rootView9, R.id.rateTxt);
                        if (textView31 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView9.getResources().getResourceName(R.id.rateTxt)));
                        }
                        LinearLayout linearLayout34 = (LinearLayout) views.ViewUtils.findChildViewById(rootView9, R.id.rate_us);
                        if (linearLayout34 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView9.getResources().getResourceName(R.id.rate_us)));
                        }
                        LinearLayout linearLayout35 = (LinearLayout) views.ViewUtils.findChildViewById(rootView9, R.id.remove_ad_premium);
                        if (linearLayout35 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView9.getResources().getResourceName(R.id.remove_ad_premium)));
                        }
                        // In this layout share is a LinearLayout row, but in case 13 the same id
                        // is cast to ImageView. Each case casts according to its own layout.
                        LinearLayout linearLayout36 = (LinearLayout) views.ViewUtils.findChildViewById(rootView9, R.id.share);
                        if (linearLayout36 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView9.getResources().getResourceName(R.id.share)));
                        }
                        ImageView imageView34 = (ImageView) views.ViewUtils.findChildViewById(rootView9, R.id.shareImg);
                        if (imageView34 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView9.getResources().getResourceName(R.id.shareImg)));
                        }
                        TextView textView32 = (TextView) views.ViewUtils.findChildViewById(rootView9, R.id.shareTxt);
                        if (textView32 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView9.getResources().getResourceName(R.id.shareTxt)));
                        }
                        ImageView imageView35 = (ImageView) views.ViewUtils.findChildViewById(rootView9, R.id.speedImg);
                        if (imageView35 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView9.getResources().getResourceName(R.id.speedImg)));
                        }
                        LinearLayout linearLayout37 = (LinearLayout) views.ViewUtils.findChildViewById(rootView9, R.id.speed_layout);
                        if (linearLayout37 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView9.getResources().getResourceName(R.id.speed_layout)));
                        }
                        TextView textView33 = (TextView) views.ViewUtils.findChildViewById(rootView9, R.id.speedTxt);
                        if (textView33 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView9.getResources().getResourceName(R.id.speedTxt)));
                        }
                        // The toggle must be an AppCompat SwitchCompat. A Material or framework
                        // Switch that does not extend SwitchCompat would throw here.
                        SwitchCompat switchCompat = (SwitchCompat) views.ViewUtils.findChildViewById(rootView9, R.id.switch_item);
                        if (switchCompat == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView9.getResources().getResourceName(R.id.switch_item)));
                        }
                        LinearLayout linearLayout38 = (LinearLayout) views.ViewUtils.findChildViewById(rootView9, R.id.switch_layout);
                        if (linearLayout38 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView9.getResources().getResourceName(R.id.switch_layout)));
                        }
                        ImageView imageView36 = (ImageView) views.ViewUtils.findChildViewById(rootView9, R.id.tutorialImg);
                        if (imageView36 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView9.getResources().getResourceName(R.id.tutorialImg)));
                        }
                        LinearLayout linearLayout39 = (LinearLayout) views.ViewUtils.findChildViewById(rootView9, R.id.tutorial_layout);
                        if (linearLayout39 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView9.getResources().getResourceName(R.id.tutorial_layout)));
                        }
                        TextView textView34 = (TextView) views.ViewUtils.findChildViewById(rootView9, R.id.tutorialTxt);
                        if (textView34 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView9.getResources().getResourceName(R.id.tutorialTxt)));
                        }
                        // The root is passed twice: relativeLayout18 first and relativeLayout17
                        // seventh. This is the longest constructor call in the branch. Several
                        // arguments of the same type sit next to each other, such as the five
                        // arrows and many TextViews, so any reorder must mirror SettingBinding's
                        // parameters exactly.
                        return new databinding.SettingBinding(relativeLayout18,imageView24,imageView25,imageView26,imageView27,imageView28,relativeLayout17,linearLayout30,imageView29,textView24,textView25,textView26,textView27,imageView30,appCompatImageView4,textView28,linearLayout32,imageView31,textView29,linearLayout33,imageView32,textView30,imageView33,textView31,linearLayout34,linearLayout35,linearLayout36,imageView34,textView32,imageView35,linearLayout37,textView33,switchCompat,linearLayout38);

                    // Inflates the splash screen: a Lottie animation view and two text labels.
                    case 10:  // SplashBinding
                        View rootView10 = ui.LayoutInflaters.inflate(((ActivityComponent) source).activity, "appContext", R.layout.activity_splash, null, false);
                        // The root cast comes before any child check, so a non-RelativeLayout root
                        // fails at once.
                        RelativeLayout relativeLayout19 = (RelativeLayout) rootView10;
                        RelativeLayout relativeLayout20 = relativeLayout19;
                        // splashAnim must be a Lottie LottieAnimationView. Starting or looping the
                        // animation is done elsewhere.
                        LottieAnimationView lottieAnimationView = (LottieAnimationView) views.ViewUtils.findChildViewById(rootView10, R.id.splashAnim);
                        if (lottieAnimationView == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView10.getResources().getResourceName(R.id.splashAnim)));
                        }
                        TextView textView35 = (TextView) views.ViewUtils.findChildViewById(rootView10, R.id.tv);
                        if (textView35 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView10.getResources().getResourceName(R.id.tv)));
                        }
                        TextView textView36 = (TextView) views.ViewUtils.findChildViewById(rootView10, R.id.tv1);
                        if (textView36 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView10.getResources().getResourceName(R.id.tv1)));
                        }
                        // The constructor receives the root twice, as relativeLayout20 and
                        // relativeLayout19, the same object, followed by the tv1 label.
                        return new databinding.SplashBinding(relativeLayout20,relativeLayout19,textView36);

                    // Inflates the tutorial screen, whose only required child is a pager.
                    case 11:  // TutorialBinding
                        View rootView11 = ui.LayoutInflaters.inflate(((ActivityComponent) source).activity, "appContext", R.layout.activity_tutorial, null, false);
                        RelativeLayout relativeLayout21 = (RelativeLayout) rootView11;
                        RelativeLayout relativeLayout22 = relativeLayout21;
                        // rvItems is cast to the older androidx ViewPager, not ViewPager2 or
                        // RecyclerView, despite the id. The layout entry must be that exact class
                        // or a subclass.
                        ViewPager viewPager = (ViewPager) views.ViewUtils.findChildViewById(rootView11, R.id.rvItems);
                        if (viewPager == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView11.getResources().getResourceName(R.id.rvItems)));
                        }
                        // Only the root is passed, twice, as relativeLayout22 and
                        // relativeLayout21, which are the same object.
                        return new databinding.TutorialBinding(relativeLayout22,relativeLayout21);

                    // Inflates the word-correction screen. Its root is a LinearLayout, and it has
                    // two cards, an input field, a results list, copy, share and cancel icons, and
                    // scrolling areas.
                    case 12:  // WordCorrectionBinding
                        View rootView12 = ui.LayoutInflaters.inflate(((ActivityComponent) source).activity, "appContext", R.layout.activity_word_correction, null, false);
                        CardView cardView3 = (CardView) views.ViewUtils.findChildViewById(rootView12, R.id.card1);
                        if (cardView3 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView12.getResources().getResourceName(R.id.card1)));
                        }
                        CardView cardView4 = (CardView) views.ViewUtils.findChildViewById(rootView12, R.id.card2);
                        if (cardView4 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView12.getResources().getResourceName(R.id.card2)));
                        }
                        EditText editText3 = (EditText) views.ViewUtils.findChildViewById(rootView12, R.id.edText);
                        if (editText3 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView12.getResources().getResourceName(R.id.edText)));
                        }
                        LinearLayout linearLayout40 = (LinearLayout) views.ViewUtils.findChildViewById(rootView12, R.id.fl_adplaceholder);
                        if (linearLayout40 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView12.getResources().getResourceName(R.id.fl_adplaceholder)));
                        }
                        ImageView imageView37 = (ImageView) views.ViewUtils.findChildViewById(rootView12, R.id.iconBack);
                        if (imageView37 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView12.getResources().getResourceName(R.id.iconBack)));
                        }
                        ImageView imageView38 = (ImageView) views.ViewUtils.findChildViewById(rootView12, R.id.ivClear);
                        if (imageView38 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView12.getResources().getResourceName(R.id.ivClear)));
                        }
                        LinearLayout linearLayout41 = (LinearLayout) views.ViewUtils.findChildViewById(rootView12, R.id.layout_remove_id);
                        if (linearLayout41 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView12.getResources().getResourceName(R.id.layout_remove_id)));
                        }
                        LinearLayout linearLayout42 = (LinearLayout) views.ViewUtils.findChildViewById(rootView12, R.id.ll2);
                        if (linearLayout42 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView12.getResources().getResourceName(R.id.ll2)));
                        }
                        // This root is a LinearLayout, unlike the RelativeLayout roots of most
                        // other screens. The cast sits after eight child checks.
                        LinearLayout linearLayout43 = (LinearLayout) rootView12;
                        LinearLayout linearLayout44 = linearLayout43;
                        LinearLayout linearLayout45 = (LinearLayout) views.ViewUtils.findChildViewById(rootView12, R.id.off_line_row);
                        if (linearLayout45 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView12.getResources().getResourceName(R.id.off_line_row)));
                        }
                        // There are two ProgressBars, progressAd and progressBar. They are
                        // distinguished only by id, and both are required.
                        ProgressBar progressBar5 = (ProgressBar) views.ViewUtils.findChildViewById(rootView12, R.id.progressAd);
                        if (progressBar5 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView12.getResources().getResourceName(R.id.progressAd)));
                        }
                        ProgressBar progressBar3 = (ProgressBar) views.ViewUtils.findChildViewById(rootView12, R.id.progressBar);
                        if (progressBar3 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView12.getResources().getResourceName(R.id.progressBar)));
                        }
                        // The results list must be a RecyclerView. Its adapter is supplied by the
                        // receiving code.
                        RecyclerView recyclerView6 = (RecyclerView) views.ViewUtils.findChildViewById(rootView12, R.id.recycler_view);
                        if (recyclerView6 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView12.getResources().getResourceName(R.id.recycler_view)));
                        }
                        RelativeLayout relativeLayout23 = (RelativeLayout) views.ViewUtils.findChildViewById(rootView12, R.id.rl_search_spell);
                        if (relativeLayout23 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView12.getResources().getResourceName(R.id.rl_search_spell)));
                        }
                        ImageView imageView39 = (ImageView) views.ViewUtils.findChildViewById(rootView12, R.id.rlToCancel);
                        if (imageView39 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView12.getResources().getResourceName(R.id.rlToCancel)));
                        }
                        ImageView imageView40 = (ImageView) views.ViewUtils.findChildViewById(rootView12, R.id.rlToCopy);
                        if (imageView40 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView12.getResources().getResourceName(R.id.rlToCopy)));
                        }
                        ImageView imageView41 = (ImageView) views.ViewUtils.findChildViewById(rootView12, R.id.rlToShare);
                        if (imageView41 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView12.getResources().getResourceName(R.id.rlToShare)));
                        }
                        RelativeLayout relativeLayout24 = (RelativeLayout) views.ViewUtils.findChildViewById(rootView12, R.id.rltoolbar2);
                        if (relativeLayout24 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView12.getResources().getResourceName(R.id.rltoolbar2)));
                        }
                        // There are two ScrollViews, scroll_spell and svText. Both are required
                        // even though they sit in different parts of the layout.
                        ScrollView scrollView2 = (ScrollView) views.ViewUtils.findChildViewById(rootView12, R.id.scroll_spell);
                        if (scrollView2 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView12.getResources().getResourceName(R.id.scroll_spell)));
                        }
                        RelativeLayout relativeLayout25 = (RelativeLayout) views.ViewUtils.findChildViewById(rootView12, R.id.searchBg);
                        if (relativeLayout25 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView12.getResources().getResourceName(R.id.searchBg)));
                        }
                        ImageView imageView42 = (ImageView) views.ViewUtils.findChildViewById(rootView12, R.id.searchIcon);
                        if (imageView42 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView12.getResources().getResourceName(R.id.searchIcon)));
                        }
                        ScrollView scrollView3 = (ScrollView) views.ViewUtils.findChildViewById(rootView12, R.id.svText);
                        if (scrollView3 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView12.getResources().getResourceName(R.id.svText)));
                        }
                        TextView textView37 = (TextView) views.ViewUtils.findChildViewById(rootView12, R.id.toolText);
                        if (textView37 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView12.getResources().getResourceName(R.id.toolText)));
                        }
                        TextView textView38 = (TextView) views.ViewUtils.findChildViewById(rootView12, R.id.tv_loading);
                        if (textView38 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView12.getResources().getResourceName(R.id.tv_loading)));
                        }
                        TextView textView39 = (TextView) views.ViewUtils.findChildViewById(rootView12, R.id.tvText);
                        if (textView39 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView12.getResources().getResourceName(R.id.tvText)));
                        }
                        // The same root fills the first slot as linearLayout44 and the seventh as
                        // linearLayout43. The remaining arguments follow WordCorrectionBinding's
                        // constructor order, not the lookup order.
                        return new databinding.WordCorrectionBinding(linearLayout44,cardView3,cardView4,editText3,linearLayout40,imageView37,linearLayout43,progressBar3,recyclerView6,imageView39,imageView40,imageView41,relativeLayout24,relativeLayout25,imageView42,textView37,textView39);

                    // Inflates the zoomed text screen: back, copy, share and speak controls, zoom
                    // in, zoom out and reset buttons, a language label and the displayed text.
                    case 13:  // ZoomBinding
                        View rootView13 = ui.LayoutInflaters.inflate(((ActivityComponent) source).activity, "appContext", R.layout.activity_zoom, null, false);
                        // abc is checked like every other child, so the layout must contain it
                        // even though it plays no further part in this case.
                        LinearLayout linearLayout46 = (LinearLayout) views.ViewUtils.findChildViewById(rootView13, R.id.abc);
                        if (linearLayout46 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView13.getResources().getResourceName(R.id.abc)));
                        }
                        ImageView imageView43 = (ImageView) views.ViewUtils.findChildViewById(rootView13, R.id.back_press);
                        if (imageView43 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView13.getResources().getResourceName(R.id.back_press)));
                        }
                        LinearLayout linearLayout47 = (LinearLayout) views.ViewUtils.findChildViewById(rootView13, R.id.banner);
                        if (linearLayout47 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView13.getResources().getResourceName(R.id.banner)));
                        }
                        LinearLayout linearLayout48 = (LinearLayout) views.ViewUtils.findChildViewById(rootView13, R.id.bottom);
                        if (linearLayout48 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView13.getResources().getResourceName(R.id.bottom)));
                        }
                        LinearLayout linearLayout49 = (LinearLayout) views.ViewUtils.findChildViewById(rootView13, R.id.card);
                        if (linearLayout49 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView13.getResources().getResourceName(R.id.card)));
                        }
                        LinearLayout linearLayout50 = (LinearLayout) views.ViewUtils.findChildViewById(rootView13, R.id.copy);
                        if (linearLayout50 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView13.getResources().getResourceName(R.id.copy)));
                        }
                        ImageView imageView44 = (ImageView) views.ViewUtils.findChildViewById(rootView13, R.id.copyImg);
                        if (imageView44 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView13.getResources().getResourceName(R.id.copyImg)));
                        }
                        TextView textView40 = (TextView) views.ViewUtils.findChildViewById(rootView13, R.id.copyTxt);
                        if (textView40 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView13.getResources().getResourceName(R.id.copyTxt)));
                        }
                        LinearLayout linearLayout51 = (LinearLayout) views.ViewUtils.findChildViewById(rootView13, R.id.flAdPlaceholder);
                        if (linearLayout51 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView13.getResources().getResourceName(R.id.flAdPlaceholder)));
                        }
                        // img_speak must be an ImageView. The progress indicator looked up below
                        // as progressBarSpeakDictionary is a separate required ProgressBar.
                        ImageView imageView45 = (ImageView) views.ViewUtils.findChildViewById(rootView13, R.id.img_speak);
                        if (imageView45 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView13.getResources().getResourceName(R.id.img_speak)));
                        }
                        TextView textView41 = (TextView) views.ViewUtils.findChildViewById(rootView13, R.id.lang_name);
                        if (textView41 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView13.getResources().getResourceName(R.id.lang_name)));
                        }
                        LinearLayout linearLayout52 = (LinearLayout) views.ViewUtils.findChildViewById(rootView13, R.id.off_line_row);
                        if (linearLayout52 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView13.getResources().getResourceName(R.id.off_line_row)));
                        }
                        ProgressBar progressBar4 = (ProgressBar) views.ViewUtils.findChildViewById(rootView13, R.id.progressBarSpeakDictionary);
                        if (progressBar4 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView13.getResources().getResourceName(R.id.progressBarSpeakDictionary)));
                        }
                        ImageView imageView46 = (ImageView) views.ViewUtils.findChildViewById(rootView13, R.id.resetImg);
                        if (imageView46 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView13.getResources().getResourceName(R.id.resetImg)));
                        }
                        TextView textView42 = (TextView) views.ViewUtils.findChildViewById(rootView13, R.id.resetTxt);
                        if (textView42 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView13.getResources().getResourceName(R.id.resetTxt)));
                        }
                        // share is cast to ImageView here, whereas case 9 casts the same id to
                        // LinearLayout. A shared lookup helper would need the type per layout.
                        ImageView imageView47 = (ImageView) views.ViewUtils.findChildViewById(rootView13, R.id.share);
                        if (imageView47 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView13.getResources().getResourceName(R.id.share)));
                        }
                        TextView textView43 = (TextView) views.ViewUtils.findChildViewById(rootView13, R.id.show_text);
                        if (textView43 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView13.getResources().getResourceName(R.id.show_text)));
                        }
                        LinearLayout linearLayout53 = (LinearLayout) views.ViewUtils.findChildViewById(rootView13, R.id.speaking_id);
                        if (linearLayout53 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView13.getResources().getResourceName(R.id.speaking_id)));
                        }
                        TextView textView44 = (TextView) views.ViewUtils.findChildViewById(rootView13, R.id.tv_loading);
                        if (textView44 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView13.getResources().getResourceName(R.id.tv_loading)));
                        }
                        // The root cast comes near the end, after most child checks. A wrong root
                        // type is reported only after the children up to tv_loading are found.
                        RelativeLayout relativeLayout26 = (RelativeLayout) rootView13;
                        RelativeLayout relativeLayout27 = relativeLayout26;
                        // The zoom-out, zoom-in and reset controls are each a LinearLayout, with
                        // their own image and text children checked separately below.
                        LinearLayout linearLayout54 = (LinearLayout) views.ViewUtils.findChildViewById(rootView13, R.id.zoomOutBtn);
                        if (linearLayout54 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView13.getResources().getResourceName(R.id.zoomOutBtn)));
                        }
                        ImageView imageView48 = (ImageView) views.ViewUtils.findChildViewById(rootView13, R.id.zoomOutImg);
                        if (imageView48 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView13.getResources().getResourceName(R.id.zoomOutImg)));
                        }
                        TextView textView45 = (TextView) views.ViewUtils.findChildViewById(rootView13, R.id.zoomOutTxt);
                        if (textView45 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView13.getResources().getResourceName(R.id.zoomOutTxt)));
                        }
                        ImageView imageView49 = (ImageView) views.ViewUtils.findChildViewById(rootView13, R.id.zoomPlus);
                        if (imageView49 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView13.getResources().getResourceName(R.id.zoomPlus)));
                        }
                        TextView textView46 = (TextView) views.ViewUtils.findChildViewById(rootView13, R.id.zoomPlusTxt);
                        if (textView46 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView13.getResources().getResourceName(R.id.zoomPlusTxt)));
                        }
                        LinearLayout linearLayout55 = (LinearLayout) views.ViewUtils.findChildViewById(rootView13, R.id.zoomReset);
                        if (linearLayout55 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView13.getResources().getResourceName(R.id.zoomReset)));
                        }
                        LinearLayout linearLayout56 = (LinearLayout) views.ViewUtils.findChildViewById(rootView13, R.id.zoominBtn);
                        if (linearLayout56 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView13.getResources().getResourceName(R.id.zoominBtn)));
                        }
                        // The root is passed first as relativeLayout27 and again as
                        // relativeLayout26 further in. Argument order must match ZoomBinding's
                        // constructor, with several LinearLayouts and ImageViews adjacent.
                        return new binding.ZoomBinding(relativeLayout27,imageView43,linearLayout47,linearLayout49,linearLayout50,imageView44,textView40,linearLayout51,imageView45,textView41,progressBar4,imageView46,textView42,imageView47,textView43,linearLayout53,relativeLayout26,linearLayout54,imageView48,textView45,imageView49,textView46,linearLayout55,linearLayout56);

                    // Any index outside 0 to 13 with kind 0 lands here. For example, index 14
                    // throws AssertionError with message "14". The error is raised at get() time,
                    // since the constructor does not validate the index.
                    default:
                        throw new AssertionError(index);
                }

            // Reached for every kind except 0. Each case pulls one dependency from a provider on
            // components and returns a new view model. Whether the dependency itself is shared
            // depends on that provider.
            default:  // view models

                // Index 0 to 2 selects the view model. The same index numbers mean different
                // products in the binding branch, so index 1 here is not the daily-uses screen.
                switch (index) {
                    case 0:  // FavViewModel
                        // The provider's result is cast to ConversationDao. If that provider
                        // yields another type, get() throws ClassCastException before the view
                        // model is built.
                        return new FavViewModel((app.favorite.db.ConversationDao) components.conversationDaoProvider.get());

                    case 1:  // MyConversationViewModel
                        // The dependency here is a ConversationRepository rather than a DAO,
                        // obtained from a different provider than case 0.
                        return new MyConversationViewModel((app.conversation.ConversationRepository) components.conversationRepositoryProvider.get());

                    case 2:  // TranslationViewModel
                        // The provider's object is cast to PhraseDao. A mismatch fails here with
                        // ClassCastException.
                        return new TranslationViewModel((app.translation.db.PhraseDao) components.phraseDaoProvider.get());

                    // Any index outside 0 to 2 in this branch throws AssertionError carrying that
                    // index. For example, index 3 with kind 1 gives the message "3".
                    default:
                        throw new AssertionError(index);
                }
        }
    }
}
