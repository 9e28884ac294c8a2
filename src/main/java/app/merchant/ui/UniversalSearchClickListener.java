package app.merchant.ui;

import android.view.View;

import com.eldarix.shopping.network.api.anywhere.UniversalSearchUnit;

/**
 * Each listener is bound to one unit, so a rebound row needs a new listener.
 */
public final class UniversalSearchClickListener implements View.OnClickListener {
    public final MerchantCarouselView owner;
    public final UniversalSearchUnit unit;

    public UniversalSearchClickListener(MerchantCarouselView merchantCarouselView, UniversalSearchUnit universalSearchUnit, int i) {
        this.owner = merchantCarouselView;
        this.unit = universalSearchUnit;
    }

    @Override
    public final void onClick(View view) {
        // Reads the page at click time, so it picks up the owner's current page.
        this.owner.getCallbacks().onUniversalUnitSelected(this.unit);
    }
}
