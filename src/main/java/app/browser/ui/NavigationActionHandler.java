/*
 * Three-argument callback that casts its arguments to an AppNavigationActionV1, an InstallmentInfo
 * and a String. It then calls openPostPurchasePromotions on the page, passing the held event
 * first. The argument order is fixed: arguments in another order throw ClassCastException,
 * although null arguments pass any of the casts.
 */
package app.browser.ui;

import com.eldarix.actions.network.models.AppNavigationActionV1;
import com.eldarix.browser.implementation.BrowserPage;
import com.eldarix.browser.implementation.BrowserPageEvent;
import com.eldarix.guarantee.api.models.InstallmentInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class NavigationActionHandler implements Function3 {
    public final BrowserPage $receiver;
    public final BrowserPageEvent $actionHandler;

    public NavigationActionHandler(BrowserPage receiver, BrowserPageEvent browserPageEvent) {
        $receiver = receiver;
        $actionHandler = browserPageEvent;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        AppNavigationActionV1 action = (AppNavigationActionV1) o;
        InstallmentInfo installmentInfo = (InstallmentInfo) o1;
        String promotionAri = (String) o2;
        this.$receiver.openPostPurchasePromotions($actionHandler, action, installmentInfo, promotionAri);
        return Unit.INSTANCE;
    }
}
