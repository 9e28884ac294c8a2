package com.eldarix.settings;

import settings.ui.SettingsSupportRefresher;
import settings.ui.SupportActionFunction;

import addcard.ui.DeferredAction;
import app.profile.SupportNavBar;
import z0.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Compose content for the support screen. It caches three callbacks tied to the page and passes
 * them, with padding and the chatbot flag, to SupportNavBar.SupportScreen.
 */
public final class SettingsSupportContent implements Function2 {
    public final float padding;
    public final SettingsSupportPage page;

    public SettingsSupportContent(float padding, SettingsSupportPage page) {
        this.padding = padding;
        this.page = page;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bridge from the untyped Function2 signature. obj2 must be a Number, and its int value
        // becomes the changed mask.
        invoke((l_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(l_2 composer, int changed) {
        // Exits early only when the low two bits of changed equal 2 and composer.i() is true. For
        // example 6 & 3 == 2 qualifies, but 7 & 3 == 3 does not.
        if ((changed & 3) == 2 && composer.i()) {
            composer.G();
            return;
        }
        composer.N(1508618818);
        SettingsSupportPage settingsSupportPage = this.page;
        boolean refresherChanged = composer.B(settingsSupportPage);
        Object refresher = composer.z();
        // Sentinel the composer returns when nothing has been remembered yet
        Object empty = l_2.a_2.a;
        // A new refresher is built only if composer.B reports the page changed or nothing is
        // stored yet. Otherwise the stored instance is reused. All three cached callbacks follow
        // this rule.
        if (refresherChanged || refresher == empty) {
            refresher = new SettingsSupportRefresher(settingsSupportPage);
            composer.q(refresher);
        }
        Function0 onRefresh = (Function0) refresher;
        composer.H();
        // Read on every pass rather than cached, so a changed chatbot setting shows on the next
        // run.
        boolean chatbotEnabled = this.page.chatbotConfiguration.isEnabled();
        composer.N(1508622202);
        boolean deferredActionChanged = composer.B(this.page);
        Object deferredAction = composer.z();
        if (deferredActionChanged || deferredAction == empty) {
            deferredAction = new DeferredAction(this.page, 2);
            composer.q(deferredAction);
        }
        Function0 onDeferredAction = (Function0) deferredAction;
        composer.H();
        composer.N(1508626322);
        boolean supportActionChanged = composer.B(this.page);
        Object supportAction = composer.z();
        if (supportActionChanged || supportAction == empty) {
            supportAction = new SupportActionFunction(this.page, 0);
            composer.q(supportAction);
        }
        Function0 onSupportAction = (Function0) supportAction;
        composer.H();
        SupportNavBar.SupportScreen(this.padding, onRefresh, chatbotEnabled, onDeferredAction, onSupportAction, composer, 0);
    }
}
