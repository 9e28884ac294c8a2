/*
 * Compose content lambda that draws a ModalHeader showing buttonText and url, with a
 * BrowserHideAction tied to browserPage as its click handler. The handler is cached in the
 * composer's remembered slot inside a replace group, so a recomposition with the same browserPage
 * gives ModalHeader the same callback instance.
 */
package com.eldarix.browser.implementation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui5.ModalHeaderKt;

import app.gardaro.BrowserHideAction;

import androidx.compose.runtime.Composer;

public final class BrowserPageActionComposable implements Function2 {
    public final String buttonText;

    public final String url;

    public final BrowserPage browserPage;

    public BrowserPageActionComposable(BrowserPage browserPage, String buttonText, String url) {
        this.buttonText = buttonText;
        this.url = url;
        this.browserPage = browserPage;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // Skip recomposition when nothing changed
        if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Opens the replace group that holds the remembered slot; it must close at
            // endReplaceGroup before ModalHeader is emitted, or the composer's groups go out of
            // balance.
            composer.startReplaceGroup(1066070987);
            BrowserPage browserPage = this.browserPage;
            boolean changed = composer.changed(browserPage);
            // A new BrowserHideAction is built only when B reports browserPage or z returns
            // Composer.Companion.getEmpty(). Otherwise the earlier object is reused as onClick.
            Object hideAction = composer.rememberedValue();
            // Remember the hide action across recompositions
            if (changed || hideAction == Composer.Companion.getEmpty()) {
                hideAction = new BrowserHideAction(browserPage, 1);
                composer.updateRememberedValue(hideAction);
            }
            Function0 onClick = (Function0) hideAction;
            composer.endReplaceGroup();
            String url = this.url;
            // Passes 0 as the changed flags, so ModalHeader compares its own arguments instead of
            // relying on caller-supplied change state.
            ModalHeaderKt.ModalHeader(buttonText, url, onClick, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
