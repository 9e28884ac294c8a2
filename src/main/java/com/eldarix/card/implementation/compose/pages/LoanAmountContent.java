/*
 * Inner composable of the loan amount screen: unless the composer skips, it renders
 * LoanAmountPageKt.LoanAmountScreen from the view model's current state, the page's event handler
 * and the topDepth given at construction. Each instance is fixed to one view model, page and
 * depth, so a changed depth needs a new LoanAmountContent.
 */
package com.eldarix.card.implementation.compose.pages;

import composeruntime.UiComposer;

import app.amount.events.LoanAmountPageKt;

import app.loanamount.LoanAmountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoanAmountContent implements Function2<UiComposer, Integer, Unit> {
    public final LoanAmountViewModel loanAmountViewModel;
    public final CardTabLoanAmountPage page;
    public final float topDepth;

    public LoanAmountContent(LoanAmountViewModel loanAmountViewModel, CardTabLoanAmountPage cardTabLoanAmountPage, float topDepth) {
        this.loanAmountViewModel = loanAmountViewModel;
        this.page = cardTabLoanAmountPage;
        this.topDepth = topDepth;
    }

    @Override
    public Unit invoke(UiComposer composer, Integer flags) {
        // Unboxes flags for the int overload.
        invoke(composer, flags.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(UiComposer composer, int flags) {
        // Nothing changed since the last composition: skip this group.
        if ((flags & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            LoanAmountPageKt.LoanAmountScreen(this.loanAmountViewModel.getState(), this.page.eventHandler, this.topDepth, composer, 72);
        }
    }
}
