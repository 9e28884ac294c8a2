/*
 * Top-level composable for the profile page. Unless the composer allows skipping, it creates a
 * ProfileContent holding the same state holder, $showBack flag and page, stores it through
 * rememberComposableLambda under a fixed key, and uses it as the content of AppThemeKt.AppTheme.
 * None of the three values is read here; ProfileContent reads them.
 */
package com.eldarix.settings.apprefresh;

import theme.AppThemeKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.settings.dialogs.ProfileUiStateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ProfileScreen implements Function2 {
    public final ProfileUiStateHolder $uiState;
    public final boolean $showBack;
    public final ProfilePage $profilePage;

    public ProfileScreen(ProfileUiStateHolder profileUiStateHolder, boolean z, ProfilePage profilePage) {
        this.$uiState = profileUiStateHolder;
        this.$showBack = z;
        this.$profilePage = profilePage;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            AppThemeKt.AppTheme((kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1848579599, true, new ProfileContent(this.$uiState, this.$showBack, this.$profilePage), $composer, 54), $composer, 6);
            return;
        }
        $composer.skipToGroupEnd();
    }
}
