/*
 * Zero-argument action whose behavior is chosen by index. Index 0 treats target as a
 * UiEventHandler and sends it a new GetStartedClick event. Any other index treats target as a
 * one-argument function and calls it with ShopAction.RefreshAction.INSTANCE.
 */
package app.callbacks3;

import app.feed.action.ShopAction;
import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositPresenter;
import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionDispatchLambda implements Function0 {
    public final int index;
    /**
     * Cast only at invoke time, according to index, so a target of the wrong type for its index
     * throws ClassCastException when invoked.
     */
    public final Object target;

    public ActionDispatchLambda(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                UiEventHandler uiEventHandler = (UiEventHandler) this.target;
                // A new GetStartedClick is built on every call, with null as its constructor
                // argument.
                DirectDepositPresenter.UiEvent.GetStartedClick getStartedClick = new DirectDepositPresenter.UiEvent.GetStartedClick(null);
                uiEventHandler.onEvent(getStartedClick);
                return Unit.INSTANCE;
            default:
                Function1 function1 = (Function1) this.target;
                ShopAction.RefreshAction refreshAction = ShopAction.RefreshAction.INSTANCE;
                function1.invoke(refreshAction);
                return Unit.INSTANCE;
        }
    }
}
