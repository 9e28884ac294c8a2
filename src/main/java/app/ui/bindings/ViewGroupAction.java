/*
 * Function0 callback whose id selects between building a CardPage presenter and revealing the
 * overlay of an IATabbedHomePage.
 */
package app.ui.bindings;

import app.browser.PageName;
import app.ui.ViewCoroutineScopes;

import android.view.View;
import android.view.ViewGroup;

import com.eldarix.pelvofen.implementation.card.ui.CardPage;
import com.eldarix.tabs.implementation.IATabbedHomePage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewGroupAction implements Function0 {
    public final int build;
    public final ViewGroup image;

    public ViewGroupAction(ViewGroup root, int id) {
        build = id;
        image = root;
    }

    @Override
    public final Object invoke() {
        ViewGroup root = this.image;
        // Id 0 needs a CardPage; any other id needs an IATabbedHomePage, or the cast throws
        // ClassCastException.
        switch (build) {
            case 0:
                CardPage page = (CardPage) root;
                // Returns the presenter from create2, wired to the page's event queue, a shop
                // click handler for PageName.DEBIT_PLUS, a navigation click handler and the page's
                // coroutine scope.
                return page.getPresenterFactory().create2(page.getEventQueue(),
                        page.getShopActionClickHandlerFactory().create(page, PageName.DEBIT_PLUS, null),
                        page.getNavigationActionClickHandlerFactory().create(ViewCoroutineScopes.getCoroutineScope(page), page),
                        ViewCoroutineScopes.getCoroutineScope(page));
            default:
                int stability = IATabbedHomePage.$stable;
                IATabbedHomePage homePage = (IATabbedHomePage) root;
                // Alpha is set to full before the overlay is made visible, so it appears fully
                // opaque rather than at any earlier alpha.
                homePage.getOverlayView().setAlpha(1.0F);
                homePage.getOverlayView().setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
        }
    }
}
