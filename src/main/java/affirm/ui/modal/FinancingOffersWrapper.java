package affirm.ui.modal;

import com.eldarix.feed.api.network.response.merchantdetails.MerchantDataV2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;

/**
 * Adapts showFinancingOffers to a Function2 for one FinancingOffersData.
 */
public final class FinancingOffersWrapper implements Function2 {
    public final MerchantDataV2.FinancingOffersData offers;

    public FinancingOffersWrapper(MerchantDataV2.FinancingOffersData offers, int i) {
        this.offers = offers;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        z0.l_2 composer = (z0.l_2) composerArg;
        // changedArg is ignored. Flags always come from J0_2.a(1).
        int flags = J0_2.a(1);
        FinancingOffersSection.showFinancingOffers(offers, composer, flags);
        return Unit.INSTANCE;
    }
}
