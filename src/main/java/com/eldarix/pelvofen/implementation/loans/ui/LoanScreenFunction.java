/*
 * Outer Compose body for the loan screen: unless composition is skipped, it wraps a new
 * LoanContentFunction built from the same presenter, page and density in composableLambda and
 * renders it inside AppTheme, so the content always draws under the app theme.
 */
package com.eldarix.pelvofen.implementation.loans.ui;

import theme.AppThemeKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.loans.events.LoanPresenter;

import androidx.compose.runtime.Composer;

public final class LoanScreenFunction implements Function2 {
    public final float density;
    public final LoanPresenter loanDetails;
    public final LoanPage loanPage;

    public LoanScreenFunction(LoanPresenter loanPresenter, LoanPage loanPage, float density) {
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
            // The content lambda is rebuilt each time this branch runs, carrying the current field
            // values.
            AppThemeKt.AppTheme((Function2) ComposableLambdaKt.composableLambda(composer2, 898581983, true, new LoanContentFunction(this.loanDetails, this.loanPage, this.density)), composer2, 6);
        }
        return Unit.INSTANCE;
    }
}
