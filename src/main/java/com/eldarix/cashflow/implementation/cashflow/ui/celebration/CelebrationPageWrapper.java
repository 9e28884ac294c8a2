/*
 * Composable root for the celebration page that wraps CelebrationPageContent in AppTheme, unless
 * Compose reports nothing to recompose.
 */
package com.eldarix.cashflow.implementation.cashflow.ui.celebration;

import theme.AppThemeKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class CelebrationPageWrapper implements Function2 {
    public final CashflowCelebrationPageContainer container;

    public CelebrationPageWrapper(CashflowCelebrationPageContainer container) {
        this.container = container;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // rememberComposableLambda keeps one composable lambda object under a fixed key and
            // updates it with each new CelebrationPageContent.
            AppThemeKt.AppTheme((Function2) ComposableLambdaKt.rememberComposableLambda(1994507396, true, new CelebrationPageContent(container), composer, 54), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
