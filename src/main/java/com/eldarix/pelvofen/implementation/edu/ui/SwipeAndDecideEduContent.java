/*
 * Renders the swipe-and-decide education content in Compose. It computes a height from the current
 * density and the page. It builds five callbacks, each kept in the composition and rebuilt only
 * when the page argument changes, then passes the presenter, height and callbacks to
 * SwipeAndDecideEdu. SwipeAndDecideEduScreen builds it and runs it inside the app theme.
 */
package com.eldarix.pelvofen.implementation.edu.ui;

import app.depositwithdraw2.DepositWithdrawDispatch;
import app.depositwithdraw2.DispatchUnitAction;

import app.pelvofen.swipeanddecide.SwipeAndDecideEduKt;

import onboarding.ui.DeferredAction;
import onboarding.ui.PageCallbackFunction;
import onboarding.ui.PageFunction;
import onboarding.ui.ResultStateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class SwipeAndDecideEduContent implements Function2 {
    public final ResultStateHolder presenter;
    public final SwipeAndDecideEduPage page;

    public SwipeAndDecideEduContent(ResultStateHolder presenter, SwipeAndDecideEduPage page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedFlags) {
        Composer composer = (Composer) composerObj;
        // Skip this group when the inputs are unchanged and the composer allows skipping.
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SwipeAndDecideEduPage swipeAndDecideEduPage = this.page;
            // Reading LocalDensity through consume makes this group recompose when density
            // changes. The float comes from z on that density, applied to the value pageIndex.v()
            // returns.
            float contentHeight = ((androidx.compose.ui.unit.Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity())).z(swipeAndDecideEduPage.pageIndex.v());
            // Each callback is remembered and only recreated when the page instance changes.
            composer.startReplaceGroup(1854638258);
            // changed records the page in the slot table and returns true when it differs from the
            // page seen at this position in the last composition.
            boolean callbackChanged = composer.changed(swipeAndDecideEduPage);
            Object rememberedCallback = composer.rememberedValue();
            // Composer.Empty marks a slot that has never been written. Comparing against it
            // catches the first composition, when changed may report no difference but nothing is
            // stored yet.
            Object composerEmpty = Composer.Companion.getEmpty();
            // Example: on first composition the slot is empty, so a PageCallbackFunction is
            // created and stored. On later compositions with the same page, both tests are false
            // and the stored instance is reused, so SwipeAndDecideEdu sees a stable callback.
            if (callbackChanged || rememberedCallback == composerEmpty) {
                rememberedCallback = new PageCallbackFunction(swipeAndDecideEduPage, 0);
                composer.updateRememberedValue(rememberedCallback);
            }
            Function0 pageCallback = (Function0) rememberedCallback;
            composer.endReplaceGroup();
            // Each callback sits in its own replace group with a distinct key, so the remembered
            // slots stay apart. The five groups must run in the same order on every composition
            // for their slots to line up.
            composer.startReplaceGroup(1854641032);
            boolean functionChanged = composer.changed(swipeAndDecideEduPage);
            Object rememberedFunction = composer.rememberedValue();
            if (functionChanged || rememberedFunction == composerEmpty) {
                rememberedFunction = new PageFunction(swipeAndDecideEduPage, 0);
                composer.updateRememberedValue(rememberedFunction);
            }
            Function0 pageFunction = (Function0) rememberedFunction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1854642941);
            boolean unitActionChanged = composer.changed(swipeAndDecideEduPage);
            Object rememberedUnitAction = composer.rememberedValue();
            if (unitActionChanged || rememberedUnitAction == composerEmpty) {
                rememberedUnitAction = new DispatchUnitAction(swipeAndDecideEduPage, 1);
                composer.updateRememberedValue(rememberedUnitAction);
            }
            Function0 unitAction = (Function0) rememberedUnitAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1854647254);
            boolean deferredChanged = composer.changed(swipeAndDecideEduPage);
            Object rememberedDeferred = composer.rememberedValue();
            if (deferredChanged || rememberedDeferred == composerEmpty) {
                rememberedDeferred = new DeferredAction(swipeAndDecideEduPage, 0);
                composer.updateRememberedValue(rememberedDeferred);
            }
            Function0 deferredAction = (Function0) rememberedDeferred;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1854651776);
            boolean dispatchChanged = composer.changed(swipeAndDecideEduPage);
            Object rememberedDispatch = composer.rememberedValue();
            if (dispatchChanged || rememberedDispatch == composerEmpty) {
                // The fifth callback is stored but, unlike the other four, is cast to Function0
                // only at the call site.
                rememberedDispatch = new DepositWithdrawDispatch(swipeAndDecideEduPage, 2);
                composer.updateRememberedValue(rememberedDispatch);
            }
            composer.endReplaceGroup();
            // Arguments are positional: presenter, height, then the five callbacks in the order
            // they were remembered.
            SwipeAndDecideEduKt.SwipeAndDecideEdu(this.presenter, contentHeight, pageCallback, pageFunction, unitAction, deferredAction, (Function0) rememberedDispatch, composer, 6);
        }
        return Unit.INSTANCE;
    }
}
