/*
 * Click callback with two modes chosen by constructor: kind 0 holds a MerchantUi and calls
 * callback(index, item), while kind 1 holds a GuestMerchantDetailsResponse.Offer and calls
 * callback(offer, index). Both modes return Unit.
 */
package feed.merchant.ui;

import app.feed.action.MerchantUi;
import com.eldarix.feed.api.network.response.merchantdetails.GuestMerchantDetailsResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OfferClickRunnable implements Function0 {
    public final int kind;
    public final Function2 callback;
    public final int index;
    /**
     * Typed as Object so it can hold either payload; invoke casts it back according to kind.
     */
    public final Object payload;

    public OfferClickRunnable(Function2 callback, int index, MerchantUi payload) {
        this.kind = 0;
        this.callback = callback;
        this.index = index;
        this.payload = payload;
    }

    public OfferClickRunnable(Function2 callback, GuestMerchantDetailsResponse.Offer payload, int index) {
        this.kind = 1;
        this.callback = callback;
        this.payload = payload;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    Integer indexValue = index;
                    callback.invoke(indexValue, (MerchantUi) payload);
                    return Unit.INSTANCE;
                }
            // Any kind other than 0 lands here; with index 4 and an offer the call is
            // callback(offer, 4), the argument order reversed from kind 0.
            default:
                {
                    Integer indexValue = index;
                    callback.invoke((GuestMerchantDetailsResponse.Offer) payload, indexValue);
                    return Unit.INSTANCE;
                }
        }
    }
}
