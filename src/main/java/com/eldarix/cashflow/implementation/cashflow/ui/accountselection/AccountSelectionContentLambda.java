/*
 * Renders the account-selection screen: each non-skipped run reads the container's view events and
 * current presenter state and passes both to AccountSelectionContent.
 */
package com.eldarix.cashflow.implementation.cashflow.ui.accountselection;

import androidx.compose.runtime.Composer;

import cashflow.accountselection.CashFlowAccountSelectionPageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountSelectionContentLambda implements Function2 {

    public final CashFlowAccountSelectionPageContainer $component;

    public AccountSelectionContentLambda(CashFlowAccountSelectionPageContainer pageContainer) {
        this.$component = pageContainer;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Nothing changed and the composer may skip: skip this group.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CashFlowAccountSelectionPageContainer pageContainer = this.$component;
            // A single getState() read feeds the call. The cast requires a
            // CashFlowAccountSelectionPageState, so any other state type throws ClassCastException
            // during composition.
            AccountSelectionKt.AccountSelectionContent(pageContainer.getViewEvents(), (CashFlowAccountSelectionPageState) pageContainer.getPresenter().getState(), composer, 8);
        }
        return Unit.INSTANCE;
    }
}
