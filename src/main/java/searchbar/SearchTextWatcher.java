/*
 * TextWatcher for the SearchBar field that acts only after each edit: it refreshes the clear
 * button's visibility and then issues an accessibility action and event on the field. The before
 * and during callbacks do nothing.
 */
package searchbar;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.eldarix.card.implementation.ui.SearchBar;

import org.jetbrains.annotations.Nullable;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchBar searchBar;

    public SearchTextWatcher(SearchBar searchBar) {
        this.searchBar = searchBar;
    }

    @Override
    public final void afterTextChanged(@Nullable Editable editable) {
        SearchBar searchBar = this.searchBar;
        searchBar.updateClearButtonVisibility();
        View view = searchBar.binding.searchEditText;
        // Runs after every change, so each keystroke issues accessibility action 64 and event type
        // 4 on the field.
        view.performAccessibilityAction(64, null);
        view.sendAccessibilityEvent(4);
    }

    @Override
    public final void beforeTextChanged(@Nullable CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(@Nullable CharSequence charSequence, int start, int before, int count) {
    }
}
