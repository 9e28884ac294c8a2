/*
 * Zero-argument callback: actionId 0 sends TapAction to a home page's event handler, and any other
 * id passes ShopAction.RefreshAction to a one-argument function held in target; both return Unit.
 */
package app.home;

import com.eldarix.superapp.implementation.ui.IAHomeV2Page;
import app.feed.action.ShopAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HomeClickRunner implements Function0 {
    public final int actionId;
    public final Object target;

    public HomeClickRunner(Object obj, int actionId) {
        this.actionId = actionId;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (actionId) {
            case 0:
                ((IAHomeV2Page) target).getEvents().handle(TapAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                // The raw Function1 cast leaves the argument type unchecked at compile time.
                ShopAction.RefreshAction refreshAction = ShopAction.RefreshAction.INSTANCE;
                ((Function1) target).invoke(refreshAction);
                return Unit.INSTANCE;
        }
    }
}
