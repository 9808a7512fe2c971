package contracts;

import app.chat.ChatHistoryFragmentInjector;
import app.chat.FavouriteFragmentInjector;
import app.chat.HistoryFragmentInjector;
import app.text.TtsBaseFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import translate.ui.CameraFragmentInjector;
import translate.ui.ConversationFragmentInjector;
import translate.ui.DailyUsesFragmentInjector;
import translate.ui.DictionaryFragmentInjector;
import translate.ui.GeneratedActivityComponent;
import translate.ui.GeneratedFragmentComponent;

/**
 * What app.di.ViewModelComponent is to Hilt. Despite that class's name it is the per-fragment
 * component (it holds the fragments' view bindings), so it is Hilt's fragment component, the
 * fragment view-model factory entry point, and the injector of every Hilt fragment base.
 */
public interface ViewModelComponentContract extends FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint, ChatHistoryFragmentInjector,
        FavouriteFragmentInjector, HistoryFragmentInjector, TtsBaseFragmentInjector,
        CameraFragmentInjector, ConversationFragmentInjector, DailyUsesFragmentInjector,
        DictionaryFragmentInjector, GeneratedActivityComponent, GeneratedFragmentComponent {
}
