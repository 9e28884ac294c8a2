/*
 * No-argument callback whose behavior depends on variant. Variant 0 sends AccountPillClicked to a
 * UiEventHandler target; any other value treats target as an AutopayPage and navigates back. The
 * constructor takes target first and variant second, and a target of the wrong type for its
 * variant throws on cast.
 */
package app.checkout.options;

import app.card.HomeEvent;
import app.ui.FlowHost;
import com.eldarix.payment.implementation.autopay.AutopayPage;
import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import navigation3.NavigationMode;

public final class TargetCallbackLambda implements Function0 {
    public final int variant;
    public final Object target;

    public TargetCallbackLambda(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    public final Object invoke() {
        Object what = this.target;
        switch (this.variant) {
            case 0:
                ((UiEventHandler) what).handle(HomeEvent.AccountPillClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                int initialIndex = AutopayPage.INITIAL_INDEX;
                AutopayPage autopayPage = (AutopayPage) what;
                // Falls back to a plain back navigation when the page does not consume it.
                if (!autopayPage.handleBackNavigation()) {
                    // navigateWithUpdate is called on the same page with null as its second
                    // argument and GO_BACK as the mode.
                    FlowHost.FlowHostUtil.navigateWithUpdate(autopayPage, null, NavigationMode.GO_BACK);
                }
                return Unit.INSTANCE;
        }
    }
}
