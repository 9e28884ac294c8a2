/*
 * Routes a click to the detail page's onShopItemClick with the offers list captured at
 * construction.
 */
package app.gardaro;

import android.view.View;

import com.eldarix.incentives.implementation.GardaRoDetailPage;

import java.util.List;

public final class OffersListSecondaryClickListener implements View.OnClickListener {
    public final GardaRoDetailPage page;
    public final List offers;

    public OffersListSecondaryClickListener(GardaRoDetailPage gardaRoDetailPage, List list) {
        this.page = gardaRoDetailPage;
        this.offers = list;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every click sends the same list, whichever view was clicked.
        this.page.onShopItemClick(this.offers);
    }
}
