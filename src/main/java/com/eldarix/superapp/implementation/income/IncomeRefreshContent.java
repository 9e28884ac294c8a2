package com.eldarix.superapp.implementation.income;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.income.refresh.PageCallback;
import app.income.refresh.PageIndexListener;

import refreshscreen.IncomeRefreshUi;

public final class IncomeRefreshContent implements Function2<z0.l_2, Integer, Unit> {
    public final IncomeRefreshPage this$0;

    public IncomeRefreshContent(IncomeRefreshPage incomeRefreshPage) {
        this.this$0 = incomeRefreshPage;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(z0.l_2 composer, Integer num) {
        z0.l_2 composer2 = composer;
        // Falls through to G() only when num & 3 equals 2 and composer2.i() is true. Any other
        // num, such as 3, renders.
        if ((num.intValue() & 3) != 2 || !composer2.i()) {
            H1.e_2 density = (H1.e_2) composer2.x(l1.H0_2.f_4);
            IncomeRefreshPage page = this.this$0;
            float pageIndexPx = density.z(page.pageIndex.v());
            // Unboxing to boolean throws NullPointerException if the loading state holds null.
            boolean loading = (Boolean) page.loading.getValue();
            Locale locale = page.localeResolver.getLocale();
            // The callbacks are remembered and only recreated when the page instance changes.
            composer2.N(-351638178);
            boolean pageChanged = composer2.B(page);
            Object pageIndexListener = composer2.z();
            // Both cached slots are compared by identity against this shared sentinel, so a slot
            // never written is treated the same as a page change.
            Object empty = z0.l_2.a_2.a;
            if (pageChanged || pageIndexListener == empty) {
                pageIndexListener = new PageIndexListener(page);
                composer2.q(pageIndexListener);
            }
            Function1 onPageIndex = (Function1) pageIndexListener;
            composer2.H();
            composer2.N(-351635006);
            boolean pageChangedForCallback = composer2.B(page);
            Object pageCallback = composer2.z();
            if (pageChangedForCallback || pageCallback == empty) {
                pageCallback = new PageCallback(page, 0);
                composer2.q(pageCallback);
            }
            Function0 onPageCallback = (Function0) pageCallback;
            composer2.H();
            IncomeRefreshUi.renderIncomeRefresh(loading, locale, pageIndexPx, onPageIndex, onPageCallback, composer2, 0);
        } else {
            composer2.G();
        }
        return Unit.INSTANCE;
    }
}
