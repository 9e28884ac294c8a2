/*
 * Top-level Compose entry for the savings home page. When the group is not skipped, it wraps a
 * HomePageContent for the same page and size in a remembered composable lambda and renders it
 * inside AppTheme, so the home layout is drawn with the app theme applied.
 */
package com.eldarix.savings.v2.implementation.home.ui;

import theme.AppThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class HomePageWrapper implements Function2 {
    public final SavingsHomePageV2 page;
    public final float size;

    public HomePageWrapper(SavingsHomePageV2 savingsHomePageV2, float size) {
        this.page = savingsHomePageV2;
        this.size = size;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        Composer composer = (Composer) composerObject;
        // Skip this group when nothing changed and the composer allows skipping
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A new HomePageContent is built on every pass that is not skipped and handed to
            // rememberComposableLambda, which keeps one lambda object per key for AppTheme to
            // call.
            AppThemeKt.AppTheme((Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(801158648, true, new HomePageContent(this.page, this.size), composer, 54), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
