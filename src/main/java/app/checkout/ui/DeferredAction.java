/*
 * Produces one of three results on demand for a no-argument Kotlin function, with kind choosing
 * which one.
 */
package app.checkout.ui;

import com.eldarix.feed.merchantDetails.MerchantDetailsAprView;
import com.eldarix.savings.v2.implementation.home.ui.SavingsHomePageV2;
import viewbindings.MerchantDetailsAprBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * Takes target first and kind second, the reverse of ActionCallback's parameter order.
     */
    public DeferredAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SavingsHomePageV2 savingsHomePageV2 = (SavingsHomePageV2) this.target;
                // Builds the page's presenter from the page's own factory. It passes the page's UI
                // event stream and a new SavingsActionHandler that wraps the same page.
                return savingsHomePageV2.getPresenterFactory().create(savingsHomePageV2.getUiEvents(), new SavingsActionHandler(savingsHomePageV2));
            case 1:
                return MerchantDetailsAprBinding.bind((MerchantDetailsAprView) this.target);
            // Every kind other than 0 and 1 runs target as a Function0 and returns Unit.
            default:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
