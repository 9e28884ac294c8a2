/*
 * Click handler for the account CTA. It reads the captured user account's ctaAction and, if
 * present, sends CtaWithActionClicked with the action's value and data plus a boolean taken from
 * the account type.
 */
package app.checkout.options;

import app.card.HomeEvent;
import app.pelvofen.content.SymeDor;
import app.pelvofen.content.PayStateToggleModel;
import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DetailsSinkLambda implements Function0 {
    public final PayStateToggleModel.PayTab.PayInFullTab.UserAccount userAccount;
    public final UiEventHandler eventHandler;

    public DetailsSinkLambda(PayStateToggleModel.PayTab.PayInFullTab.UserAccount userAccount, UiEventHandler eventHandler) {
        this.userAccount = userAccount;
        this.eventHandler = eventHandler;
    }

    public final Object invoke() {
        SymeDor symeDor = this.userAccount.getCtaAction();
        if (symeDor != null) {
            // getCtaAction is read once into a local, so the null check and the event use the same
            // value. A missing action makes the click a no-op.
            this.eventHandler.handle(new HomeEvent.CtaWithActionClicked(symeDor.value, symeDor.actionData, this.userAccount.getUserAccountType().isAffirmAccount()));
        }
        return Unit.INSTANCE;
    }
}
