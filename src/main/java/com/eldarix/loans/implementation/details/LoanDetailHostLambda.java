/*
 * Wraps the loan detail content in AppTheme. When not skipped, it builds a LoanDetailContentLambda
 * from the same view model and page. It passes that object through rememberComposableLambda under
 * a fixed key and hands the result to AppTheme as its content.
 */
package com.eldarix.loans.implementation.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.loans.ui.LoanDetailViewModel;

import theme.AppThemeKt;

import androidx.compose.runtime.Composer;

public final class LoanDetailHostLambda implements Function2 {
    public final LoanDetailViewModel $viewModel;
    public final LoanDetailPage this$0;

    public LoanDetailHostLambda(LoanDetailViewModel loanDetailViewModel, LoanDetailPage loanDetailPage) {
        this.$viewModel = loanDetailViewModel;
        this.this$0 = loanDetailPage;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // Skip the group only when nothing changed and the composer allows skipping.
        if ((changedFlags & 3) != 2 || !composer.getSkipping()) {
            // A new LoanDetailContentLambda object is made on each run; the key and the constants
            // 54 and 6 are passed unchanged to rememberComposableLambda and AppTheme.
            AppThemeKt.AppTheme((Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1350361639, true, new LoanDetailContentLambda(this.$viewModel, this.this$0), composer, 54), composer, 6);
        } else {
            // Leaves the themed content from the last run in place without building a new content
            // lambda.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
