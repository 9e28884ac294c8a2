/*
 * Top-level composable for the income refresh page. It wraps IncomeRefreshContent in the app
 * theme, or skips its group when Compose reports nothing to redo.
 */
package com.eldarix.superapp.implementation.income;

import theme.AppThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IncomeRefreshScreen implements Function2<androidx.compose.runtime.Composer, Integer, Unit> {
    public final IncomeRefreshPage this$0;

    public IncomeRefreshScreen(IncomeRefreshPage incomeRefreshPage) {
        this.this$0 = incomeRefreshPage;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(androidx.compose.runtime.Composer composer, Integer num) {
        androidx.compose.runtime.Composer composer2 = composer;
        // Skips only when num & 3 equals 2 and the composer is skipping. For example, num 2 with
        // skipping true reaches skipToGroupEnd, while num 3 always renders.
        if ((num.intValue() & 3) != 2 || !composer2.getSkipping()) {
            // Each invocation builds a new IncomeRefreshContent around the same page and hands it,
            // via androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda, to AppTheme.
            AppThemeKt.AppTheme((Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(219192693, true, new IncomeRefreshContent(this.this$0), composer2, 54), composer2, 6);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
