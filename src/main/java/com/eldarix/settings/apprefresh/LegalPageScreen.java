/*
 * Top-level composable for the legal page. Unless the composer skips, it wraps a new
 * LegalPageContent for the same LegalPage in rememberComposableLambda under a fixed key and passes
 * the result as the content of AppThemeKt.AppTheme. On the skip path only skipToGroupEnd runs.
 */
package com.eldarix.settings.apprefresh;

import theme.AppThemeKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class LegalPageScreen implements Function2 {
    public final LegalPage $legalPage;

    public LegalPageScreen(LegalPage legalPage) {
        this.$legalPage = legalPage;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            AppThemeKt.AppTheme((kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(36884399, true, new LegalPageContent(this.$legalPage), $composer, 54), $composer, 6);
            return;
        }
        $composer.skipToGroupEnd();
    }
}
