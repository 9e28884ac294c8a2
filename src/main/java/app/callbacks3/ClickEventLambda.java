/*
 * Sends one fixed event to the stored handler, chosen by index. Index 0 sends
 * DirectDepositHowToEnrollPresenter.Event.GenerateFormClick.INSTANCE, and every other value sends
 * ValviRoAction.FetchMoreMerchant.INSTANCE.
 */
package app.callbacks3;

import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositHowToEnrollPresenter;
import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import valviro.ValviRoAction;

public final class ClickEventLambda implements Function0 {
    public final int index;
    public final UiEventHandler eventHandler;

    public ClickEventLambda(UiEventHandler eventHandler, int index) {
        this.index = index;
        this.eventHandler = eventHandler;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both events are single shared instances, so repeated invokes pass the same object. For
        // example, index 5 takes the default branch and sends FetchMoreMerchant.
        switch (this.index) {
            case 0:
                UiEventHandler uiEventHandler = this.eventHandler;
                DirectDepositHowToEnrollPresenter.Event.GenerateFormClick generateFormClick = DirectDepositHowToEnrollPresenter.Event.GenerateFormClick.INSTANCE;
                uiEventHandler.onEvent(generateFormClick);
                return Unit.INSTANCE;
            default:
                UiEventHandler handler = this.eventHandler;
                ValviRoAction.FetchMoreMerchant fetchMoreMerchant = ValviRoAction.FetchMoreMerchant.INSTANCE;
                handler.onEvent(fetchMoreMerchant);
                return Unit.INSTANCE;
        }
    }
}
