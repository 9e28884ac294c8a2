/*
 * Renders MerchantOffersContent for the stored merchant offers data and click callback when
 * invoked with a Composer. The constructor's trailing int and the second invoke argument are not
 * used.
 */
package affirm.ui.modal;

import com.eldarix.feed.api.network.response.merchantdetails.MerchantDataV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class OffersFunction implements Function2 {
    public final MerchantDataV2.MerchantOffersData offersData;
    public final Function1 onOfferClick;

    public OffersFunction(MerchantDataV2.MerchantOffersData merchantOffersData, Function1 onOfferClick, int i) {
        this.offersData = merchantOffersData;
        this.onOfferClick = onOfferClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // A constant of 1 feeds updateChangedFlags, so the caller's changedArg cannot alter what
        // MerchantOffersContent receives.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        MerchantOffersUiKt.MerchantOffersContent(this.offersData, this.onOfferClick, composer, flags);
        return Unit.INSTANCE;
    }
}
