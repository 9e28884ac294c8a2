package com.eldarix.savings.v2.implementation.activities.ui;

import theme.AppThemeKt;

import app.callbacks5.PageStateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * Outer composable for the all-activities page. It wraps AllActivitiesContent in AppTheme.
 */
public final class AllActivitiesScreen implements Function2 {
    public final PageStateHolder model;
    public final AllActivitiesPage page;
    public final float padding;

    public AllActivitiesScreen(PageStateHolder pageContentState, AllActivitiesPage allActivitiesPage, float innerPadding) {
        this.model = pageContentState;
        this.page = allActivitiesPage;
        this.padding = innerPadding;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        // Same rule as the inner content: the body is skipped only when the low two bits of num
        // equal 2 and composer2.getSkipping() returns true.
        if ((((Number) num).intValue() & 3) != 2 || !composer2.getSkipping()) {
            // A new content instance is built on each run from the same three values.
            AllActivitiesContent allActivitiesContent = new AllActivitiesContent(this.model, this.page, this.padding);
            AppThemeKt.AppTheme(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1060325194, true, allActivitiesContent, composer2, 54), composer2, 6);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
