/*
 * Adapts a no-argument callback to one of two targets, chosen by variant. Variant 0 hands the
 * singleton SwipeAndDecideEduBottomSheetDismissed event to a UiEventHandler, and any other value
 * calls onActionOverflowShown on a BrowserPage.
 */
package app.loan.ui;

import com.eldarix.browser.implementation.BrowserPage;
import app.card.HomeEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import events.UiEventHandler;

public final class ActionInvoker implements Function0 {
    public final int variant;
    public final Object target;

    public ActionInvoker(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The target is cast inside each branch, so a variant that does not match the target's
        // type throws ClassCastException only when the callback runs.
        switch (this.variant) {
            case 0:
                HomeEvent.SwipeAndDecideEduBottomSheetDismissed swipeAndDecideEduBottomSheetDismissed = HomeEvent.SwipeAndDecideEduBottomSheetDismissed.INSTANCE;
                ((UiEventHandler) this.target).handle(swipeAndDecideEduBottomSheetDismissed);
                return Unit.INSTANCE;
            default:
                ((BrowserPage) this.target).onActionOverflowShown();
                return Unit.INSTANCE;
        }
    }
}
