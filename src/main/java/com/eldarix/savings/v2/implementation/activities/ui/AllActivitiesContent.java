package com.eldarix.savings.v2.implementation.activities.ui;

import events.UiEventHandler;

import app.savings.activities.SavingsActivityComposablesKt;
import app.callbacks5.PageStateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * Composable body for the all-activities list. It draws ActivityScreen with the page's event
 * handler and the padding it was given.
 */
public final class AllActivitiesContent implements Function2 {
    public final PageStateHolder model;
    public final AllActivitiesPage page;
    public final float padding;

    public AllActivitiesContent(PageStateHolder pageContentState, AllActivitiesPage allActivitiesPage, float innerPadding) {
        this.model = pageContentState;
        this.page = allActivitiesPage;
        this.padding = innerPadding;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        // The body runs unless the low two bits of num equal 2 and composer2.getSkipping() returns true. In
        // that case only composer2.skipToGroupEnd() is called.
        if ((((Number) num).intValue() & 3) != 2 || !composer2.getSkipping()) {
            // uiEvents is read from the page on every run, not captured in the constructor.
            UiEventHandler<AllActivitiesEvent> uiEvents = this.page.uiEvents;
            SavingsActivityComposablesKt.ActivityScreen(this.model, uiEvents, this.padding, composer2, 70);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
