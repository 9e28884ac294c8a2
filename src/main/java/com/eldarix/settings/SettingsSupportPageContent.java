/*
 * A composable lambda body that wraps SettingsSupportContent in AppTheme, passing through the same
 * padding and page.
 */
package com.eldarix.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.AppThemeKt;
import androidx.compose.runtime.Composer;

public final class SettingsSupportPageContent implements Function2 {
    public final float padding;
    public final SettingsSupportPage page;

    public SettingsSupportPageContent(float padding, SettingsSupportPage page) {
        this.padding = padding;
        this.page = page;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Bridges the untyped Function2 call; changed must be a Number or the cast throws.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Same check as SettingsSupportContent: a changed value of 2 or 6 with composer.getSkipping() true
        // skips the theme call.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A new SettingsSupportContent is constructed on every call that is not skipped and
            // handed to rememberComposableLambda with a fixed key, and AppTheme then composes the
            // result.
            AppThemeKt.AppTheme((Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-123649765, true, new SettingsSupportContent(this.padding, this.page), composer, 54), composer, 6);
        }
    }
}
