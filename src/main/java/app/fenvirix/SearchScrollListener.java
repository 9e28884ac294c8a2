/*
 * Hides the soft keyboard, using the page's context, whenever the watched view reports a scroll
 * change. The offsets are ignored, so any movement at all, even one pixel in either direction,
 * triggers it.
 */
package app.fenvirix;

import android.view.View;

import app.capture.ContextUtils;

import com.eldarix.card.implementation.search.CardTabFenviRixPage;

public final class SearchScrollListener implements View.OnScrollChangeListener {
    public final CardTabFenviRixPage page;

    public SearchScrollListener(CardTabFenviRixPage page) {
        this.page = page;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int initialState = CardTabFenviRixPage.INITIAL_STATE;
        ContextUtils.hideKeyboard(this.page.getContext());
    }
}
