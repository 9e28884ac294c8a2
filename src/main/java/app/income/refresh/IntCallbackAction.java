/*
 * A zero-argument callback whose body is picked by the kind fixed at construction. Kind 0 builds a
 * presenter for an IncomeRefreshPage owner, and any other kind fetches an OptinPage owner's opt-in
 * path root; the owner must match its kind or the cast throws ClassCastException.
 */
package app.income.refresh;

import com.eldarix.messaging.ui.OptinPage;
import com.eldarix.superapp.implementation.income.IncomeRefreshPage;

import app.compose.BaseComposeView;

import kotlin.jvm.functions.Function0;

public final class IntCallbackAction implements Function0 {
    // Selects which callback body invoke() runs.
    public final int kind;
    public final BaseComposeView owner;

    public IntCallbackAction(BaseComposeView owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                IncomeRefreshPage incomeRefreshPage = (IncomeRefreshPage) this.owner;
                // The page hands its own event stream to the presenter factory, which ties the new
                // presenter to that page.
                return incomeRefreshPage.presenterFactory.create(incomeRefreshPage.getEvents());
            default:
                return OptinPage.getOptinPathRoot((OptinPage) this.owner);
        }
    }
}
