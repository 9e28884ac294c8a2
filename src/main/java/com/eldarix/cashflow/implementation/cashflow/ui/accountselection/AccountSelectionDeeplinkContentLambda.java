package com.eldarix.cashflow.implementation.cashflow.ui.accountselection;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders AccountSelectionScreen for the deeplink container from its event subject and its
 * presenter's current state.
 */
public final class AccountSelectionDeeplinkContentLambda implements Function2 {

    public final CashFlowAccountSelectionDeeplinkPageContainer $component;

    public AccountSelectionDeeplinkContentLambda(CashFlowAccountSelectionDeeplinkPageContainer pageContainer) {
        this.$component = pageContainer;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Nothing changed and the composer may skip: skip this group.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CashFlowAccountSelectionDeeplinkPageContainer pageContainer = this.$component;
            // The presenter is read once per field, so isLoading and showErrorDialog come from two
            // separate getState() reads.
            AccountSelectionScreenKt.AccountSelectionScreen(pageContainer.getEventSubject(), pageContainer.getPresenter().getState().isLoading,
                    pageContainer.getPresenter().getState().showErrorDialog, composer, 8);
        }
        return Unit.INSTANCE;
    }
}
