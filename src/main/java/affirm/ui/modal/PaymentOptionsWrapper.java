/*
 * Keeps one PaymentOptionsData and renders it with PaymentOptionItemKt.showPaymentOption each time
 * invoke runs, giving a Function2 that a parent can call with only a Composer. Nothing is cached
 * between calls: every invoke makes the full call again with the same stored object.
 */
package affirm.ui.modal;

import com.eldarix.feed.api.network.response.merchantdetails.MerchantDataV2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PaymentOptionsWrapper implements Function2 {
    public final MerchantDataV2.PaymentOptionsData paymentOptions;

    public PaymentOptionsWrapper(MerchantDataV2.PaymentOptionsData paymentOptions, int i) {
        this.paymentOptions = paymentOptions;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // changedArg is ignored. Flags always come from RecomposeScopeImplKt.updateChangedFlags(1).
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        PaymentOptionItemKt.showPaymentOption(paymentOptions, composer, flags);
        return Unit.INSTANCE;
    }
}
