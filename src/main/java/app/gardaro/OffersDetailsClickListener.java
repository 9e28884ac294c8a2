/*
 * On a click, passes the captured offers list to the detail page's onFirstShopItemClick.
 */
package app.gardaro;

import android.view.View;

import com.eldarix.incentives.implementation.GardaRoDetailPage;

import java.util.List;

public final class OffersDetailsClickListener implements View.OnClickListener {
    public final GardaRoDetailPage page;
    public final List offers;

    public OffersDetailsClickListener(GardaRoDetailPage gardaRoDetailPage, List list) {
        this.page = gardaRoDetailPage;
        this.offers = list;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The list is the one given at construction, and the clicked view is ignored.
        this.page.onFirstShopItemClick(this.offers);
    }
}
