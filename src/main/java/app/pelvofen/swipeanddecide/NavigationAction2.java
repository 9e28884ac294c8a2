/*
 * Sends one fixed event to the captured handler, chosen by classId. A classId of 0 sends
 * CardEduEvent.BackButtonClicked, and any other value sends
 * AccountSelectionEvent.AddBankAccountClicked. Both events are singleton instances, so repeated
 * invokes send the same objects.
 */
package app.pelvofen.swipeanddecide;

import com.eldarix.cashflow.implementation.cashflow.ui.accountselection.AccountSelectionPresenter;
import com.eldarix.pelvofen.implementation.edu.ui.CardEduEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationAction2 implements Function0 {
    // Selects which event this instance sends.
    public final int classId;
    public final events.UiEventHandler $state;

    public NavigationAction2(events.UiEventHandler uiEventHandler, int classId) {
        this.classId = classId;
        this.$state = uiEventHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 is matched explicitly, so every other classId value, negative ones included,
        // sends the add-bank-account event.
        switch (this.classId) {
            case 0:
                events.UiEventHandler uiEventHandler = this.$state;
                CardEduEvent.BackButtonClicked backButtonClicked = CardEduEvent.BackButtonClicked.INSTANCE;
                uiEventHandler.handle(backButtonClicked);
                return Unit.INSTANCE;
            default:
                this.$state.handle(AccountSelectionPresenter.AccountSelectionEvent.AddBankAccountClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
