/*
 * Zero-argument callback: actionId 0 sends NotificationProfileIconClicked to an event handler held
 * in target and returns Unit, while any other id returns a value read from a loan-terms instrument
 * application held in target.
 */
package app.home;

import com.eldarix.checkout.network.response.LoanTermsResponse;
import com.eldarix.superapp.implementation.ui.IAHomeV2Page;
import com.eldarix.superapp.implementation.ui.SuperAppUiEvent;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoanTermsRunner implements Function0 {
    public final int actionId;
    public final Object target;

    public LoanTermsRunner(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // target is read once into a local and cast per branch, so its runtime type must match the
        // branch chosen by actionId or the cast throws ClassCastException.
        Object target = this.target;
        switch (actionId) {
            case 0:
                int i = IAHomeV2Page.$stable;
                SuperAppUiEvent.ChatEvent.NotificationProfileIconClicked notificationProfileIconClicked = SuperAppUiEvent.ChatEvent.NotificationProfileIconClicked.INSTANCE;
                ((UiEventHandler) target).handle(notificationProfileIconClicked);
                return Unit.INSTANCE;
            default:
                // Returns the application's currency unit instead of Unit.
                return ((LoanTermsResponse.InstrumentApplication) target).getCurrencyUnit();
        }
    }
}
