/*
 * Top-level composable for the income refresh success page. Unless Compose can skip the group, it
 * renders the page's content through IncomeRefreshSuccessContentKt inside AppTheme.
 */
package com.eldarix.superapp.implementation.income;

import theme.AppThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IncomeRefreshSuccessScreen implements Function2<androidx.compose.runtime.Composer, Integer, Unit> {
    public final IncomeRefreshSuccessPage page;

    public IncomeRefreshSuccessScreen(IncomeRefreshSuccessPage incomeRefreshSuccessPage) {
        this.page = incomeRefreshSuccessPage;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(androidx.compose.runtime.Composer composer, Integer changed) {
        // The content is skipped only when changed & 3 is 2 and the composer is skipping. For
        // example, changed 6 with skipping true skips, since 6 & 3 = 2, while changed 5 gives 1
        // and renders.
        if ((changed.intValue() & 3) != 2 || !composer.getSkipping()) {
            // A new IncomeRefreshSuccessContent is built around the page each time this branch
            // runs and handed to AppTheme via androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda.
            AppThemeKt.AppTheme((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(520092571, true, (Function2<androidx.compose.runtime.Composer, Integer, Unit>) (c, n) -> { IncomeRefreshSuccessContentKt.IncomeRefreshSuccessContent(this.page, c, 0); return Unit.INSTANCE; }, composer, 54), composer, 6);
        } else {
            // skipToGroupEnd leaves this group's output from the previous composition in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
