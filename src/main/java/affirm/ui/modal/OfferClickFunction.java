/*
 * Binds one offer and its position, so that a zero-argument click can call a two-argument callback
 * with both.
 */
package affirm.ui.modal;

import com.eldarix.feed.api.network.response.merchantdetails.GuestMerchantDetailsResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OfferClickFunction implements Function0 {
    public final Function2 callback;
    public final GuestMerchantDetailsResponse.Offer offer;
    public final int index;

    public OfferClickFunction(Function2 callback, GuestMerchantDetailsResponse.Offer offer, int index) {
        this.callback = callback;
        this.offer = offer;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // The int index is boxed to Integer because Function2.invoke takes objects, and the
        // callback receives the offer first, then the index.
        Integer index = Integer.valueOf(this.index);
        this.callback.invoke(this.offer, index);
        return Unit.INSTANCE;
    }
}
