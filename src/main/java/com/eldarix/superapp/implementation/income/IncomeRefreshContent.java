/*
 * Composable body for the income refresh page, run inside the page's theme. When composition is
 * not skipped, it reads the local density, the page index, the loading state and the locale from
 * the page. It then remembers two callbacks bound to the page and passes everything to
 * IncomeRefreshUi.renderIncomeRefresh. Otherwise it skips to the end of its group.
 */
package com.eldarix.superapp.implementation.income;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.income.refresh.PageCallback;
import app.income.refresh.PageIndexListener;

import refreshscreen.IncomeRefreshUi;

public final class IncomeRefreshContent implements Function2<androidx.compose.runtime.Composer, Integer, Unit> {
    public final IncomeRefreshPage this$0;

    public IncomeRefreshContent(IncomeRefreshPage incomeRefreshPage) {
        this.this$0 = incomeRefreshPage;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(androidx.compose.runtime.Composer composer, Integer num) {
        androidx.compose.runtime.Composer composer2 = composer;
        // Falls through to G() only when num & 3 equals 2 and composer2.getSkipping() is true. Any other
        // num, such as 3, renders.
        if ((num.intValue() & 3) != 2 || !composer2.getSkipping()) {
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer2.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            IncomeRefreshPage page = this.this$0;
            float pageIndexPx = density.z(page.getPageIndex().v());
            boolean loading = (Boolean) page.getLoading().getValue();
            Locale locale = page.localeResolver.getLocale();
            // The callbacks are remembered and only recreated when the page instance changes.
            composer2.startReplaceGroup(-351638178);
            // changed(page) compares the page with the value recorded in the previous composition.
            // A different page instance therefore forces the listener to be rebuilt.
            boolean pageChanged = composer2.changed(page);
            Object pageIndexListener = composer2.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The empty sentinel marks the first composition, when nothing is remembered yet. On
            // later passes with the same page the stored PageIndexListener is reused.
            if (pageChanged || pageIndexListener == empty) {
                pageIndexListener = new PageIndexListener(page);
                composer2.updateRememberedValue(pageIndexListener);
            }
            Function1 onPageIndex = (Function1) pageIndexListener;
            composer2.endReplaceGroup();
            // A second replace group with its own key keeps the callback's remembered slot apart
            // from the listener's, so the two cached objects never overwrite each other.
            composer2.startReplaceGroup(-351635006);
            // The page is checked again because each group records its own changed state.
            boolean pageChangedForCallback = composer2.changed(page);
            Object pageCallback = composer2.rememberedValue();
            if (pageChangedForCallback || pageCallback == empty) {
                pageCallback = new PageCallback(page, 0);
                composer2.updateRememberedValue(pageCallback);
            }
            Function0 onPageCallback = (Function0) pageCallback;
            composer2.endReplaceGroup();
            // The final 0 is the changed-flags argument passed to the rendering composable.
            IncomeRefreshUi.renderIncomeRefresh(loading, locale, pageIndexPx, onPageIndex, onPageCallback, composer2, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
