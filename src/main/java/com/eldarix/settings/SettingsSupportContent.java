/*
 * A composable lambda body that renders SupportNavBar.SupportScreen for a SettingsSupportPage with
 * the given padding. It remembers three callbacks in separate replace groups: a
 * SettingsSupportRefresher for refresh, one that forwards to onChatbotTapped and one that forwards
 * to onHelpCenterTapped. Each callback is rebuilt only when the page instance changes or nothing
 * is stored yet. The chatbot flag is read from the page on every composition.
 */
package com.eldarix.settings;

import settings.ui.SettingsSupportRefresher;
import app.profile.SupportNavBar;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsSupportContent implements Function2 {
    public final float padding;
    public final SettingsSupportPage page;

    public SettingsSupportContent(float padding, SettingsSupportPage page) {
        this.padding = padding;
        this.page = page;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Bridge from the untyped Function2 signature. changed must be a Number, and its int value
        // becomes the changed mask.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Exits early only when the low two bits of changed equal 2 and composer.getSkipping() is true. For
        // example 6 & 3 == 2 qualifies, but 7 & 3 == 3 does not.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Each group's fixed key lets the composer match this remembered slot across compositions,
        // so reordering the groups or changing their keys would discard the stored callbacks.
        composer.startReplaceGroup(1508618818);
        SettingsSupportPage settingsSupportPage = this.page;
        boolean refresherChanged = composer.changed(settingsSupportPage);
        Object refresher = composer.rememberedValue();
        // Sentinel the composer returns when nothing has been remembered yet
        Object empty = Composer.Companion.getEmpty();
        // On first composition rememberedValue returns the sentinel, so the refresher is built
        // then and again whenever changed reports a different page.
        if (refresherChanged || refresher == empty) {
            refresher = new SettingsSupportRefresher(settingsSupportPage);
            composer.updateRememberedValue(refresher);
        }
        Function0 onRefresh = (Function0) refresher;
        composer.endReplaceGroup();
        // The flag is read outside any remember group, so a changed configuration shows on the
        // next composition even when the page instance is the same.
        boolean chatbotEnabled = this.page.getChatbotConfiguration().isChatbotEnabled();
        composer.startReplaceGroup(1508622202);
        boolean deferredActionChanged = composer.changed(this.page);
        Object deferredAction = composer.rememberedValue();
        if (deferredActionChanged || deferredAction == empty) {
            // The lambda captures settingsSupportPage, the local copy of this.page, so the
            // callback targets the page seen when it was created.
            deferredAction = (Function0<Unit>) () -> {
                settingsSupportPage.onChatbotTapped();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(deferredAction);
        }
        Function0 onDeferredAction = (Function0) deferredAction;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1508626322);
        boolean supportActionChanged = composer.changed(this.page);
        Object supportAction = composer.rememberedValue();
        if (supportActionChanged || supportAction == empty) {
            supportAction = (Function0<Unit>) () -> {
                settingsSupportPage.onHelpCenterTapped();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(supportAction);
        }
        Function0 onSupportAction = (Function0) supportAction;
        composer.endReplaceGroup();
        SupportNavBar.SupportScreen(this.padding, onRefresh, chatbotEnabled, onDeferredAction, onSupportAction, composer, 0);
    }
}
