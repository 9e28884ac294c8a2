package com.eldarix.superapp.implementation.income;

import theme.AppThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IncomeRefreshSuccessScreen implements Function2<androidx.compose.runtime.Composer, Integer, Unit> {
    public final IncomeRefreshSuccessPage this$0;

    public IncomeRefreshSuccessScreen(IncomeRefreshSuccessPage incomeRefreshSuccessPage) {
        this.this$0 = incomeRefreshSuccessPage;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(androidx.compose.runtime.Composer composer, Integer num) {
        androidx.compose.runtime.Composer composer2 = composer;
        if ((num.intValue() & 3) != 2 || !composer2.getSkipping()) {
            // A new IncomeRefreshSuccessContent is built around the page each time this branch
            // runs and handed to AppTheme via androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda.
            AppThemeKt.AppTheme((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(520092571, true, (Function2<androidx.compose.runtime.Composer, Integer, Unit>) (c, n) -> { IncomeRefreshSuccessContentKt.IncomeRefreshSuccessContent(this.this$0, c, 0); return Unit.INSTANCE; }, composer2, 54), composer2, 6);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
