/*
 * Holds one FinancingOffersData and, when invoked with a Composer, renders it through
 * FinancingOffersSectionKt.showFinancingOffers, so the section can be handed to code that expects
 * a Function2 content slot. The first argument must be a Composer, or the cast throws
 * ClassCastException.
 */
package affirm.ui.modal;

import com.eldarix.feed.api.network.response.merchantdetails.MerchantDataV2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class FinancingOffersWrapper implements Function2 {
    public final MerchantDataV2.FinancingOffersData offers;

    public FinancingOffersWrapper(MerchantDataV2.FinancingOffersData offers, int i) {
        this.offers = offers;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // changedArg is ignored. Flags always come from RecomposeScopeImplKt.updateChangedFlags(1).
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        FinancingOffersSectionKt.showFinancingOffers(offers, composer, flags);
        return Unit.INSTANCE;
    }
}
