/*
 * Wraps the deeplink account-selection content in AppTheme. On each run the composer does not
 * skip, it builds an AccountSelectionDeeplinkContentLambda from the same container.
 */
package com.eldarix.cashflow.implementation.cashflow.ui.accountselection;

import theme.AppThemeKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountSelectionDeeplinkScaffoldLambda implements Function2 {

    /**
     * The only state here; it is passed whole to the content lambda, which reads the event subject
     * and the presenter from it.
     */
    public final CashFlowAccountSelectionDeeplinkPageContainer $component;

    public AccountSelectionDeeplinkScaffoldLambda(CashFlowAccountSelectionDeeplinkPageContainer pageContainer) {
        this.$component = pageContainer;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Nothing changed and the composer may skip: skip this group.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppThemeKt.AppTheme((Function2) ComposableLambdaKt.rememberComposableLambda(-1105544237, true, new AccountSelectionDeeplinkContentLambda($component), composer, 54), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
