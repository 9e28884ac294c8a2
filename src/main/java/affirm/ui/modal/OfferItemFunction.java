/*
 * Captures a modifier, one offers-list item and an offer-click callback, and renders OfferItemCard
 * with them on each invoke through the Composer passed first. The second invoke argument and the
 * constructor's int are ignored. All captured values are final, so repeated invocations render
 * identical inputs.
 */
package affirm.ui.modal;

import androidx.compose.ui.Modifier;

import com.eldarix.feed.api.network.response.merchantdetails.MerchantDataV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class OfferItemFunction implements Function2 {
    public final Modifier modifier;
    public final MerchantDataV2.OffersListItem offersListItem;
    public final Function1 onOfferClick;

    public OfferItemFunction(Modifier modifier, MerchantDataV2.OffersListItem offersListItem, Function1 onOfferClick, int i) {
        this.modifier = modifier;
        this.offersListItem = offersListItem;
        this.onOfferClick = onOfferClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The flag value is fixed at updateChangedFlags(1) whatever the caller passes.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        MerchantDataV2.OffersListItem item = this.offersListItem;
        Function1 onOfferClick = this.onOfferClick;
        MerchantOffersUiKt.OfferItemCard(this.modifier, item, onOfferClick, composer, flags);
        return Unit.INSTANCE;
    }
}
