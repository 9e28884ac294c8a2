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

import z0.l_2;

/**
 * Composable body of the swipe-and-decide education page. It builds five Function0 callbacks, each
 * bound to the page, and hands them with the presenter to SwipeAndDecideEdu.
 */
public final class SwipeAndDecideEduContent implements Function2 {
    public final ResultStateHolder presenter;
    public final SwipeAndDecideEduPage page;

    public SwipeAndDecideEduContent(ResultStateHolder presenter, SwipeAndDecideEduPage page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedFlags) {
        l_2 composer = (l_2) composerObj;
        // Skip this group when the inputs are unchanged and the composer allows skipping.
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.i()) {
            composer.G();
        } else {
            SwipeAndDecideEduPage swipeAndDecideEduPage = this.page;
            // contentHeight comes from page.pageIndex through the value read with composer.x. It
            // is recomputed on every call that is not skipped, not remembered.
            float contentHeight = ((H1.e_2) composer.x(l1.H0_2.f_4)).z(swipeAndDecideEduPage.pageIndex.v());
            // Each callback is remembered and only recreated when the page instance changes.
            composer.N(1854638258);
            boolean callbackChanged = composer.B(swipeAndDecideEduPage);
            Object rememberedCallback = composer.z();
            l_2.a_2.a composerEmpty = l_2.a_2.a;
            // The == test checks identity against composerEmpty. Either condition alone causes a
            // rebuild and a store through q.
            if (callbackChanged || rememberedCallback == composerEmpty) {
                rememberedCallback = new PageCallbackFunction(swipeAndDecideEduPage, 0);
                composer.q(rememberedCallback);
            }
            Function0 pageCallback = (Function0) rememberedCallback;
            composer.H();
            composer.N(1854641032);
            boolean functionChanged = composer.B(swipeAndDecideEduPage);
            Object rememberedFunction = composer.z();
            if (functionChanged || rememberedFunction == composerEmpty) {
                rememberedFunction = new PageFunction(swipeAndDecideEduPage, 0);
                composer.q(rememberedFunction);
            }
            Function0 pageFunction = (Function0) rememberedFunction;
            composer.H();
            composer.N(1854642941);
            boolean unitActionChanged = composer.B(swipeAndDecideEduPage);
            Object rememberedUnitAction = composer.z();
            if (unitActionChanged || rememberedUnitAction == composerEmpty) {
                rememberedUnitAction = new DispatchUnitAction(swipeAndDecideEduPage, 1);
                composer.q(rememberedUnitAction);
            }
            Function0 unitAction = (Function0) rememberedUnitAction;
            composer.H();
            composer.N(1854647254);
            boolean deferredChanged = composer.B(swipeAndDecideEduPage);
            Object rememberedDeferred = composer.z();
            if (deferredChanged || rememberedDeferred == composerEmpty) {
                rememberedDeferred = new DeferredAction(swipeAndDecideEduPage, 0);
                composer.q(rememberedDeferred);
            }
            Function0 deferredAction = (Function0) rememberedDeferred;
            composer.H();
            composer.N(1854651776);
            boolean dispatchChanged = composer.B(swipeAndDecideEduPage);
            Object rememberedDispatch = composer.z();
            if (dispatchChanged || rememberedDispatch == composerEmpty) {
                rememberedDispatch = new DepositWithdrawDispatch(swipeAndDecideEduPage, 2);
                composer.q(rememberedDispatch);
            }
            composer.H();
            // All five callbacks are Function0, so swapping two of them still compiles but wires
            // the wrong action. Keep this order in line with SwipeAndDecideEdu's parameters.
            SwipeAndDecideEduKt.SwipeAndDecideEdu(this.presenter, contentHeight, pageCallback, pageFunction, unitAction, deferredAction, (Function0) rememberedDispatch, composer, 6);
        }
        return Unit.INSTANCE;
    }
}
