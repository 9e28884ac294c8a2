/*
 * Click listener that empties the SearchBar's edit text; setting the text fires any TextWatcher
 * registered on that field.
 */
package searchbar;

import android.view.View;

import com.eldarix.card.implementation.ui.SearchBar;

public final class ClearTextClickListener implements View.OnClickListener {
    public final SearchBar searchBar;

    public ClearTextClickListener(SearchBar searchBar) {
        this.searchBar = searchBar;
    }

    @Override
    public final void onClick(View view) {
        this.searchBar.binding.searchEditText.setText("");
    }
}
