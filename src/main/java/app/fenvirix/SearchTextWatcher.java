/*
 * Reacts to edits in the search field by asking the page to run searchIfChanged. Only
 * afterTextChanged does any work, once the Editable already holds the new text; the other two
 * TextWatcher callbacks are empty.
 */
package app.fenvirix;

import android.text.Editable;
import android.text.TextWatcher;

import com.eldarix.card.implementation.search.CardTabFenviRixPage;

public final class SearchTextWatcher implements TextWatcher {
    public final CardTabFenviRixPage page;

    public SearchTextWatcher(CardTabFenviRixPage page) {
        this.page = page;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int initialState = CardTabFenviRixPage.INITIAL_STATE;
        this.page.searchIfChanged();
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
