/*
 * Forwards a click on a truncated icon item to the offers adapter's listener, passing the item
 * captured at construction.
 */
package app.merchant;

import android.view.View;

import com.eldarix.feed.api.network.response.merchantdetails.deals.TruncatedIconDetailItem;

public final class TruncatedIconClickListener implements View.OnClickListener {
    public final OffersAdapter adapter;
    public final TruncatedIconDetailItem item;

    public TruncatedIconClickListener(OffersAdapter offersAdapter, TruncatedIconDetailItem truncatedIconDetailItem) {
        this.adapter = offersAdapter;
        this.item = truncatedIconDetailItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OffersAdapter offersAdapter = this.adapter;
        // The listener is read on each click. When the adapter has none the click is ignored, and
        // a listener set later takes effect without rebuilding this object.
        TruncatedIconListener truncatedIconListener = offersAdapter.getListener();
        if (truncatedIconListener != null) {
            truncatedIconListener.onItemClick(this.item);
        }
    }
}
