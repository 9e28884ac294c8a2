/*
 * A no-argument callback over a page view: kind 0 builds the merchant-details presenter from the
 * page's factory, UI events and path merchant, and any other kind triggers the browser page's
 * share-link tap.
 */
package app.merchant.ui2;

import android.view.ViewGroup;

import com.eldarix.browser.implementation.ca.BrowserCanadaPage;
import com.eldarix.feed.merchantDetails.ca.MerchantDetailsCanadaPage;

import kotlin.jvm.functions.Function0;

public final class ViewGroupPageAction implements Function0 {
    public final int kind;
    public final ViewGroup page;

    public ViewGroupPageAction(ViewGroup viewGroup, int kind) {
        this.kind = kind;
        this.page = viewGroup;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // page must really be a MerchantDetailsCanadaPage when kind is 0, otherwise this
                // cast throws ClassCastException.
                MerchantDetailsCanadaPage detailsPage = (MerchantDetailsCanadaPage) this.page;
                return detailsPage.getPresenterFactory().create(detailsPage.getUiEvents(), detailsPage.getPath().getMerchant());
            default:
                ((BrowserCanadaPage) this.page).onShareLinkTap();
                return kotlin.Unit.INSTANCE;
        }
    }
}
