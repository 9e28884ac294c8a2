/*
 * Asks the APR view's info listener to show a disclosure on click, passing the disclosure info and
 * tracking data captured at construction.
 */
package app.merchant;

import android.view.View;

import com.eldarix.feed.api.network.response.merchantdetails.DisclosureInfo;
import com.eldarix.feed.merchantDetails.MerchantDetailsAprView;
import com.eldarix.shopping.network.api.merchantdetails.TrackingData;

public final class DisclosureClickListener implements View.OnClickListener {
    public final MerchantDetailsAprView aprView;
    public final DisclosureInfo disclosureInfo;
    public final TrackingData trackingData;

    public DisclosureClickListener(MerchantDetailsAprView merchantDetailsAprView, DisclosureInfo disclosureInfo, TrackingData trackingData) {
        this.aprView = merchantDetailsAprView;
        this.disclosureInfo = disclosureInfo;
        this.trackingData = trackingData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The listener is fetched at click time, and the click is dropped if none is set. Tracking
        // data may be null, which showDisclosure declares as @Nullable.
        MerchantDetailsAprListener merchantDetailsAprListener = this.aprView.getAprInfoClickListener();
        if (merchantDetailsAprListener != null) {
            merchantDetailsAprListener.showDisclosure(this.disclosureInfo, this.trackingData);
        }
    }
}
