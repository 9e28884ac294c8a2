package com.eldarix.loans.implementation.hometab;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.AppThemeKt;

import androidx.compose.runtime.Composer;

/**
 * Wraps the manage page content in AppTheme, using the same presenter and page as the content
 * lambda.
 */
public final class ManagePageHostLambda implements Function2 {
    public final HomeViewState $presenter;
    public final ManagePage this$0;

    public ManagePageHostLambda(HomeViewState homeViewState, ManagePage managePage) {
        this.$presenter = homeViewState;
        this.this$0 = managePage;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // Skip the group only when nothing changed and the composer allows skipping.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            // A new content lambda is built on every run that is not skipped. The fixed key
            // -474508684 passed with it stays the same across runs.
            AppThemeKt.AppTheme(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-474508684, true, new ManagePageContentLambda(this.$presenter, this.this$0), composer, 54), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
