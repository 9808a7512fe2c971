/*
 * Handles clicks on the language-search screen, with the index choosing the action. Indexes 0 and
 * 1 pick one of two lists by rewriting the activity's listType and tab backgrounds, 2 and 3 both
 * open the search field, and any other index is the close-search button. Each list switch clears
 * searchResults and then calls loadLanguages, so the reload sees the new listType. The two
 * constructors take binding and activity in opposite order but fill the same three fields.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;

import com.dravotra.translate.voice.app.activities.LanguageSearchActivity;

import java.util.ArrayList;

import app.dictionary.KeyboardHelper;

import databinding.LanguageSearchBinding;

import strings.StringUtils;

public final class LanguageSearchClickListener implements View.OnClickListener {
    public final int index;
    public final LanguageSearchActivity activity;
    public final LanguageSearchBinding binding;

    public LanguageSearchClickListener(LanguageSearchActivity languageSearchActivity, LanguageSearchBinding languageSearchBinding, int index) {
        this.index = index;
        this.activity = languageSearchActivity;
        this.binding = languageSearchBinding;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        LanguageSearchBinding languageSearchBinding = this.binding;
        LanguageSearchActivity languageSearchActivity = this.activity;
        switch (index) {
            case 0: {
                int defaultIndex = LanguageSearchActivity.defaultIndex;
                ParamChecks.checkParamNotNull(languageSearchActivity, "this$0");
                ParamChecks.checkParamNotNull(languageSearchBinding, "$this_with");
                // listType has two families, 0/1 and 3/4. Visibility is decided from the old value
                // before it is rewritten below. The source section shows only in the 0/1 family,
                // and noSelectionHint appears when no first language is stored (index -1).
                int listType = languageSearchActivity.listType;
                if (listType == 0 || listType == 1) {
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE throughout this class.
                    languageSearchBinding.sourceSection.setVisibility(0);
                    if (languageSearchActivity.getSharedPrefsHelper().getFirstLanguageIndex() == -1) {
                        languageSearchBinding.noSelectionHint.setVisibility(0);
                    }
                }
                // Case 0 keeps the family but picks its first member: 1 becomes 0, 4 becomes 3,
                // and 0 or 3 stay put. Any value outside 0/1 ends as 3.
                if (languageSearchActivity.listType == 0 || languageSearchActivity.listType == 1) {
                    languageSearchActivity.listType = 0;
                } else {
                    languageSearchActivity.listType = 3;
                }
                ArrayList searchResults = languageSearchActivity.searchResults;
                // A null list means there are no stored results to clear.
                if (searchResults != null) {
                    searchResults.clear();
                }
                languageSearchActivity.applyTabBackgrounds();
                languageSearchActivity.loadLanguages();
                return;
            }
            case 1: {
                int defaultIndex = LanguageSearchActivity.defaultIndex;
                ParamChecks.checkParamNotNull(languageSearchActivity, "this$0");
                ParamChecks.checkParamNotNull(languageSearchBinding, "$this_with");
                int listType = languageSearchActivity.listType;
                // This mirrors case 0 by picking the family's second member: 0 becomes 1 and 3
                // becomes 4, and any value outside 0/1 ends as 4.
                if (listType == 0 || listType == 1) {
                    languageSearchActivity.listType = 1;
                } else {
                    languageSearchActivity.listType = 4;
                }
                // Unlike case 0, the source section is hidden whatever the family.
                languageSearchBinding.sourceSection.setVisibility(8);
                languageSearchActivity.swapTabBackgrounds();
                ArrayList searchResults = languageSearchActivity.searchResults;
                if (searchResults != null) {
                    searchResults.clear();
                }
                languageSearchActivity.loadLanguages();
                return;
            }
            // Cases 2 and 3 do the same thing. They swap the title and search button for the input
            // and its close button, focus the input and raise the keyboard.
            case 2: {
                int defaultIndex = LanguageSearchActivity.defaultIndex;
                ParamChecks.checkParamNotNull(languageSearchBinding, "$this_with");
                ParamChecks.checkParamNotNull(languageSearchActivity, "this$0");
                languageSearchBinding.titleView.setVisibility(8);
                languageSearchBinding.searchButton.setVisibility(8);
                EditText editText = languageSearchBinding.searchInput;
                editText.setVisibility(0);
                languageSearchBinding.closeSearchButton.setVisibility(0);
                editText.requestFocus();
                KeyboardHelper inputController = languageSearchActivity.getInputController();
                // A failing showSoftInput is ignored; the input is already visible and focused by
                // then.
                try {
                    inputController.inputMethodManager.showSoftInput(editText, 0);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
            case 3: {
                int defaultIndex = LanguageSearchActivity.defaultIndex;
                ParamChecks.checkParamNotNull(languageSearchBinding, "$this_with");
                ParamChecks.checkParamNotNull(languageSearchActivity, "this$0");
                languageSearchBinding.titleView.setVisibility(8);
                languageSearchBinding.searchButton.setVisibility(8);
                EditText editText = languageSearchBinding.searchInput;
                editText.setVisibility(0);
                languageSearchBinding.closeSearchButton.setVisibility(0);
                editText.requestFocus();
                KeyboardHelper inputController = languageSearchActivity.getInputController();
                try {
                    inputController.inputMethodManager.showSoftInput(editText, 0);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
            default: {
                int defaultIndex = LanguageSearchActivity.defaultIndex;
                ParamChecks.checkParamNotNull(languageSearchBinding, "$this_with");
                ParamChecks.checkParamNotNull(languageSearchActivity, "this$0");
                EditText editText = languageSearchBinding.searchInput;
                // Trimming makes whitespace-only text count as empty, so "  " closes the search
                // instead of clearing it.
                String text = StringUtils.trim(editText.getText().toString()).toString();
                boolean hasText = text.length() > 0;
                // A non-empty query is cleared first; an empty one closes the search
                if (hasText) {
                    editText.setText("");
                    return;
                }
                // Closing hides the keyboard and then undoes the visibility changes made by cases
                // 2 and 3.
                languageSearchActivity.getInputController().hideKeyboard(editText);
                languageSearchBinding.titleView.setVisibility(0);
                languageSearchBinding.searchButton.setVisibility(0);
                editText.setVisibility(8);
                languageSearchBinding.closeSearchButton.setVisibility(8);
                return;
            }
        }
    }

    public LanguageSearchClickListener(LanguageSearchBinding languageSearchBinding, LanguageSearchActivity languageSearchActivity, int index) {
        this.index = index;
        this.binding = languageSearchBinding;
        this.activity = languageSearchActivity;
    }
}
