package com.eldarix.superapp.implementation.income;

import theme.AppThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IncomeRefreshScreen implements Function2<z0.l_2, Integer, Unit> {
    public final IncomeRefreshPage this$0;

    public IncomeRefreshScreen(IncomeRefreshPage incomeRefreshPage) {
        this.this$0 = incomeRefreshPage;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(z0.l_2 composer, Integer num) {
        z0.l_2 composer2 = composer;
        if ((num.intValue() & 3) != 2 || !composer2.i()) {
            // Each invocation builds a new IncomeRefreshContent around the same page and hands it,
            // via H0.b_2.c, to AppTheme.
            AppThemeKt.AppTheme(H0.b_2.c(219192693, new IncomeRefreshContent(this.this$0), composer2), composer2, 6);
        } else {
            composer2.G();
        }
        return Unit.INSTANCE;
    }
}
