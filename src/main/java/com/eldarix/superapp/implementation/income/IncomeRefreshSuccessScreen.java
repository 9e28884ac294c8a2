package com.eldarix.superapp.implementation.income;

import theme.AppThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IncomeRefreshSuccessScreen implements Function2<z0.l_2, Integer, Unit> {
    public final IncomeRefreshSuccessPage this$0;

    public IncomeRefreshSuccessScreen(IncomeRefreshSuccessPage incomeRefreshSuccessPage) {
        this.this$0 = incomeRefreshSuccessPage;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(z0.l_2 composer, Integer num) {
        z0.l_2 composer2 = composer;
        if ((num.intValue() & 3) != 2 || !composer2.i()) {
            // A new IncomeRefreshSuccessContent is built around the page each time this branch
            // runs and handed to AppTheme via H0.b_2.c.
            AppThemeKt.AppTheme(H0.b_2.c(520092571, new IncomeRefreshSuccessContent(this.this$0), composer2), composer2, 6);
        } else {
            composer2.G();
        }
        return Unit.INSTANCE;
    }
}
