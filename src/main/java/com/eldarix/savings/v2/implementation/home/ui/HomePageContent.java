/*
 * Draws the savings home page as a Compose function. When the group is not skipped, it reads the
 * presenter's current state and builds or reuses three callbacks tied to the page. It then passes
 * them, with the page's uiEvents, its mapper and a body lambda wrapping SavingsHomeContent, to
 * HomeScreenKt.MoneyHeroLayout. Each callback is cached in its own replace group and rebuilt only
 * when the page instance changes, so recompositions with the same page keep the same callback
 * objects.
 */
package com.eldarix.savings.v2.implementation.home.ui;

import app.depositwithdraw2.ViewActionRunner;
import app.loans.handlers.MultiEventHandler;
import app.activities.ui2.HomeScreenKt;
import app.checkout.ui.OpenSavingsTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * Holds the page whose presenter, events and mapper feed the layout, and the size passed through
 * as the layout's first argument; both are fixed at construction.
 */
public final class HomePageContent implements Function2 {
    public final SavingsHomePageV2 page;
    public final float size;

    public HomePageContent(SavingsHomePageV2 savingsHomePageV2, float size) {
        this.page = savingsHomePageV2;
        this.size = size;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        // Both arguments arrive untyped. A composer that is not an Composer, or flags that are not a
        // Number, throw ClassCastException.
        Composer composer = (Composer) composerObject;
        // Skip this group when nothing changed and the composer allows skipping
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SavingsHomePageV2 savingsHomePageV2 = this.page;
            // State is read on every pass that is not skipped, so each recomposition hands the
            // layout the presenter's current state rather than a cached copy.
            SavingsHomeUiState savingsHomeUiState = SavingsHomePageV2.presenterOf(savingsHomePageV2).getState();
            // Each cached callback sits in a replace group with its own fixed key, which keeps the
            // three remembered slots apart; every start call must stay paired with its end call.
            composer.startReplaceGroup(-1288753969);
            boolean eventChanged = composer.changed(savingsHomePageV2);
            Object eventHandler = composer.rememberedValue();
            // A new handler is built only when B returns true for the page or z returned
            // Composer.Companion.getEmpty(). Otherwise the stored object is reused, so it must be a Function1.
            if (eventChanged || eventHandler == Composer.Companion.getEmpty()) {
                eventHandler = new MultiEventHandler(savingsHomePageV2, 1);
                composer.updateRememberedValue(eventHandler);
            }
            // The cast relies on the slot holding only what this block stored; if the blocks are
            // reordered without their groups, another object could land here and fail the cast.
            Function1 onEvent = (Function1) eventHandler;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1288746325);
            boolean actionChanged = composer.changed(savingsHomePageV2);
            Object actionRunner = composer.rememberedValue();
            // Same cache rule as the event handler: if the page changed or the slot is empty, a
            // new ViewActionRunner replaces the stored one, otherwise the stored runner is reused.
            if (actionChanged || actionRunner == Composer.Companion.getEmpty()) {
                actionRunner = new ViewActionRunner(savingsHomePageV2, 1);
                composer.updateRememberedValue(actionRunner);
            }
            Function0 onAction = (Function0) actionRunner;
            composer.endReplaceGroup();
            // The body lambda is remembered by Compose under its own key rather than inside a
            // replace group, and it wraps SavingsHomeContent for the same page.
            androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1473593294, true, new SavingsHomeContent(savingsHomePageV2), composer, 54);
            composer.startReplaceGroup(-1288728968);
            boolean tabChanged = composer.changed(savingsHomePageV2);
            Object openTab = composer.rememberedValue();
            // Same pattern again for the tab callback: it is rebuilt as an OpenSavingsTab only
            // when the page changed or nothing is stored yet.
            if (tabChanged || openTab == Composer.Companion.getEmpty()) {
                openTab = new OpenSavingsTab(savingsHomePageV2);
                composer.updateRememberedValue(openTab);
            }
            Function0 onOpenTab = (Function0) openTab;
            composer.endReplaceGroup();
            HomeScreenKt.MoneyHeroLayout(this.size, savingsHomeUiState, savingsHomePageV2.uiEvents, onEvent, onAction, savingsHomePageV2.copyToAnnotatedStringMapper, content, onOpenTab, composer, 12780032);
        }
        // Function2 must return a value, so the composable body returns Unit on both the skipped
        // and the drawn path.
        return Unit.INSTANCE;
    }
}
