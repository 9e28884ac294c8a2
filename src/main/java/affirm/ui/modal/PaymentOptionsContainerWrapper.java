/*
 * Stores a PaymentOptionsDataContainer and a String and, with the Composer given to invoke,
 * replays them into PaymentOptionsSectionKt.showPaymentOptionsSection, so the section fits a
 * Function2 content slot.
 */
package affirm.ui.modal;

import com.eldarix.feed.api.network.response.merchantdetails.MerchantDataV2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PaymentOptionsContainerWrapper implements Function2 {
    public final MerchantDataV2.PaymentOptionsDataContainer container;
    public final String text;

    public PaymentOptionsContainerWrapper(MerchantDataV2.PaymentOptionsDataContainer container, String text, int i) {
        this.container = container;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // changedArg is ignored. Flags always come from RecomposeScopeImplKt.updateChangedFlags(1), whatever the caller passes.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Both stored values go on in constructor order, container first and then text, followed
        // by the composer and the fixed flags.
        PaymentOptionsSectionKt.showPaymentOptionsSection(container, text, composer, flags);
        return Unit.INSTANCE;
    }
}
