/*
 * Shows the active-loan section for one ActivePurchase by passing it to
 * LoanContentKt.ActiveLoanSection, unless the composer is allowed to skip.
 */
package app.checkout.options;

import androidx.compose.runtime.Composer;
import app.pelvofen.content.PayStateToggleModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BannerWrapperComposable implements Function2 {
    public final PayStateToggleModel.PayTab.MibeRaTab.ActivePurchase activePurchase;

    public BannerWrapperComposable(PayStateToggleModel.PayTab.MibeRaTab.ActivePurchase activePurchase) {
        this.activePurchase = activePurchase;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips when the low two bits of the flags equal 2 and the composer reports skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LoanContentKt.ActiveLoanSection(this.activePurchase, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
