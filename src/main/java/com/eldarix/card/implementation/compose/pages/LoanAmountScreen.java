/*
 * Top-level composable of the card-tab loan amount page. Unless the composer skips, it wraps a
 * LoanAmountContent carrying the same view model, page and topDepth in AppTheme.Theme, passed
 * through rememberComposableLambda under a fixed key. The theme is applied here, so
 * LoanAmountContent renders without wrapping itself.
 */
package com.eldarix.card.implementation.compose.pages;

import composeruntime.UiComposer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.loanamount.LoanAmountViewModel;

import theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoanAmountScreen implements Function2<UiComposer, Integer, Unit> {
    public final LoanAmountViewModel loanAmountViewModel;
    public final CardTabLoanAmountPage page;
    public final float topDepth;

    public LoanAmountScreen(LoanAmountViewModel loanAmountViewModel, CardTabLoanAmountPage cardTabLoanAmountPage, float topDepth) {
        this.loanAmountViewModel = loanAmountViewModel;
        this.page = cardTabLoanAmountPage;
        this.topDepth = topDepth;
    }

    @Override
    public Unit invoke(UiComposer composer, Integer flags) {
        // Boxed Function2 entry point; unboxes flags and delegates.
        invoke(composer, flags.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(UiComposer composer, int flags) {
        // Nothing changed since the last composition: skip this group.
        if ((flags & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // A new LoanAmountContent is built on each non-skipped pass and handed to
            // rememberComposableLambda, whose result is what the theme receives.
            AppTheme.Theme(ComposableLambdaKt.rememberComposableLambda(1769241292, true, new LoanAmountContent(this.loanAmountViewModel, this.page, this.topDepth), composer, 54), composer, 6);
        }
    }
}
