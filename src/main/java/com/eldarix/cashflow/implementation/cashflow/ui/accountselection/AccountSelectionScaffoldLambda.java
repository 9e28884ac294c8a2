/*
 * Wraps the account-selection content in AppTheme, building an AccountSelectionContentLambda from
 * the same container on each run the composer does not skip.
 */
package com.eldarix.cashflow.implementation.cashflow.ui.accountselection;

import theme.AppThemeKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountSelectionScaffoldLambda implements Function2 {

    public final CashFlowAccountSelectionPageContainer $component;

    public AccountSelectionScaffoldLambda(CashFlowAccountSelectionPageContainer pageContainer) {
        this.$component = pageContainer;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Nothing changed and the composer may skip: skip this group.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The container is passed whole; the content lambda reads its view events and
            // presenter state when it runs.
            AppThemeKt.AppTheme((Function2) ComposableLambdaKt.rememberComposableLambda(-409908845, true, new AccountSelectionContentLambda($component), composer, 54), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
