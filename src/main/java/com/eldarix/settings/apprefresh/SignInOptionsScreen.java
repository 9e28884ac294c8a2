/*
 * Top-level composable for the sign-in options page. Unless the composer allows skipping, it
 * creates a SignInOptionsContent holding the three state holders and the page, stores it through
 * rememberComposableLambda, and uses it as the content of AppThemeKt.AppTheme.
 */
package com.eldarix.settings.apprefresh;

import theme.AppThemeKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

/**
 * Wraps SignInOptionsContent in AffirmTheme under the fixed key 1685326889. The three MutableState holders
 * and the page pass through unchanged. Their values are read inside the content, not here.
 */
public final class SignInOptionsScreen implements Function2 {
    public final MutableState<Boolean> $enabledState;
    public final MutableState<Boolean> $visibleState;
    public final MutableState<String> $emailState;
    public final SignInOptionsPage $signInOptionsPage;

    public SignInOptionsScreen(MutableState<Boolean> enabledState, MutableState<Boolean> visibleState, MutableState<String> emailState, SignInOptionsPage signInOptionsPage) {
        this.$enabledState = enabledState;
        this.$visibleState = visibleState;
        this.$emailState = emailState;
        this.$signInOptionsPage = signInOptionsPage;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // The holders themselves are captured, not their values, so the content reads the
            // latest values whenever it composes.
            AppThemeKt.AppTheme((Function2) ComposableLambdaKt.rememberComposableLambda(1685326889, true, new SignInOptionsContent(this.$enabledState, this.$visibleState, this.$emailState, this.$signInOptionsPage), composer, 54), composer, 6);
            return;
        }
        composer.skipToGroupEnd();
    }
}
