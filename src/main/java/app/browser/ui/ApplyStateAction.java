/*
 * A no-argument callback that, each time it is invoked, reads the promotions context from the held
 * page event and asks the page to show it as a PostPurchasePromotions bottom sheet. The event is
 * cast on every call, so it must be a PostPurchasePromotionNavigationConfirmation or invoke throws
 * ClassCastException.
 */
package app.browser.ui;

import com.eldarix.browser.implementation.BrowserPage;
import com.eldarix.browser.implementation.BrowserPageEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class ApplyStateAction implements Function0 {
    public final BrowserPage $receiver;
    public final BrowserPageEvent $stateHolder;

    public ApplyStateAction(BrowserPage receiver, BrowserPageEvent browserPageEvent) {
        $receiver = receiver;
        $stateHolder = browserPageEvent;
    }

    @Override
    public final Object invoke() {
        BrowserPageEvent.PostPurchasePromotions event = new BrowserPageEvent.PostPurchasePromotions(((BrowserPageEvent.PostPurchasePromotionNavigationConfirmation) $stateHolder).getPromotionsContext());
        $receiver.showBottomSheet(event);
        return Unit.INSTANCE;
    }
}
