/*
 * Compose body for the loan details screen: unless composition is skipped, it reads the
 * presenter's current state and renders LoanDetailsScreen.loanDetailsContent with the page's
 * stateHolder and the stored density.
 */
package com.eldarix.pelvofen.implementation.loans.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.copy.compose2.LoanDetailsScreen;

import app.loans.events.LoanPresenter;

import androidx.compose.runtime.Composer;

public final class LoanContentFunction implements Function2 {
    public final float density;
    public final LoanPresenter loanDetails;
    public final LoanPage loanPage;

    public LoanContentFunction(LoanPresenter loanPresenter, LoanPage loanPage, float density) {
        this.loanDetails = loanPresenter;
        this.loanPage = loanPage;
        this.density = density;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        // Skip when nothing changed since the last composition
        if ((((Number) num).intValue() & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            LoanDetailsScreen.loanDetailsContent(this.loanDetails.getState(), this.loanPage.stateHolder, this.density, composer2, 64);
        }
        return Unit.INSTANCE;
    }
}
