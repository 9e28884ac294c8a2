/*
 * Binds the merchant offers view binding to the captured offer view when invoked. Each call binds
 * again and returns the new binding.
 */
package app.merchant;

import com.eldarix.feed.merchantDetails.MDPOfferView;

import kotlin.jvm.functions.Function0;
import viewbindings.MerchantOffersBinding;

public final class OfferViewAction implements Function0 {
    public final MDPOfferView $view;

    public OfferViewAction(MDPOfferView mDPOfferView) {
        this.$view = mDPOfferView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return MerchantOffersBinding.bind(this.$view);
    }
}
