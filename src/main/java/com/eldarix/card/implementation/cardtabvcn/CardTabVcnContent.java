/*
 * Composable body of the card-tab VCN screen. When not skipped, it reads the current VcnPageState
 * from the state holder. It renders VirtualCardScreen.ScreenContent with the page's event handler,
 * a config whose flags are all false, and a remembered PageAction callback. The PageAction is
 * cached in the composer's slot and rebuilt only when the page instance changes, so recompositions
 * reuse the same callback object.
 */
package com.eldarix.card.implementation.cardtabvcn;

import cardactions.PageAction;

import composeruntime.UiComposer;

import events.UiEventHandler;

import app.vcn.page.GooglePayPresenter;
import app.vcn.page.VcnPageState;
import app.vcn.page.VcnPageStateHolder;

import vcnconfig.VcnScreenConfig;

import app.callbacks.VirtualCardScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardTabVcnContent implements Function2<UiComposer, Integer, Unit> {
    public final VcnPageStateHolder vcnPageStateHolder;
    public final CardTabVcnPage page;

    public CardTabVcnContent(VcnPageStateHolder vcnPageStateHolder, CardTabVcnPage cardTabVcnPage) {
        this.vcnPageStateHolder = vcnPageStateHolder;
        this.page = cardTabVcnPage;
    }

    @Override
    public Unit invoke(UiComposer composer, Integer flags) {
        // Boxed entry point used as a Function2; unboxes flags and delegates to the int overload.
        invoke(composer, flags.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(UiComposer composer, int flags) {
        // Nothing changed since the last composition: skip this group.
        if ((flags & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
            return;
        }
        VcnPageState vcnPageState = this.vcnPageStateHolder.getPageState();
        UiEventHandler<GooglePayPresenter.ViewAction> uiEventHandler = this.page.eventHandler;
        // Throws NullPointerException if presenter2 is null, before anything is composed.
        this.page.presenter2.getClass();
        VcnScreenConfig screenConfig = new VcnScreenConfig(false, false, false, false, null, null);
        final CardTabVcnPage cardTabVcnPage = this.page;
        composer.startReplaceGroup(-425256567);
        boolean changed = composer.changedInstance(cardTabVcnPage);
        Object it = composer.rememberedValue();
        // An EMPTY slot means nothing has been remembered yet; that case, or a new page instance,
        // creates a fresh PageAction(page, 0) and stores it.
        if (changed || it == UiComposer.Slots.EMPTY) {
            it = new PageAction(cardTabVcnPage, 0);
            composer.updateRememberedValue(it);
        }
        composer.endReplaceGroup();
        VirtualCardScreen.ScreenContent(vcnPageState, uiEventHandler, 0.0f, screenConfig, (Function0) it, composer, 64, 4);
    }
}
