/*
 * Top-level composable for the other-settings page. Unless the composer allows skipping, it
 * creates an OtherSettingsContent holding the same page and state holder, stores it through
 * rememberComposableLambda under a fixed key, and passes it as the content of AppThemeKt.AppTheme.
 * The state holder is only forwarded here; its value is read inside OtherSettingsContent.
 */
package com.eldarix.settings.apprefresh;

import theme.AppThemeKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.settings.dialogs.OtherSettingsStateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class OtherSettingsScreen implements Function2 {
    public final OtherSettingsPage $otherSettingsPage;
    public final OtherSettingsStateHolder $stateHolder;

    public OtherSettingsScreen(OtherSettingsPage otherSettingsPage, OtherSettingsStateHolder otherSettingsStateHolder) {
        this.$otherSettingsPage = otherSettingsPage;
        this.$stateHolder = otherSettingsStateHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            AppThemeKt.AppTheme((Function2) ComposableLambdaKt.rememberComposableLambda(-972187269, true, new OtherSettingsContent(this.$otherSettingsPage, this.$stateHolder), composer, 54), composer, 6);
            return;
        }
        composer.skipToGroupEnd();
    }
}
