package com.eldarix.settings.apprefresh;

import affirm.theme.AffirmThemeKt;

import H0.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.l_2;
import z0.r0_2;

/**
 * Wraps SignInOptionsContent in AffirmTheme under the fixed key 1685326889. The three r0_2 holders
 * and the page pass through unchanged. Their values are read inside the content, not here.
 */
public final class SignInOptionsScreen implements Function2 {
    public final r0_2<Boolean> $enabledState;
    public final r0_2<Boolean> $visibleState;
    public final r0_2<String> $emailState;
    public final SignInOptionsPage $signInOptionsPage;

    public SignInOptionsScreen(r0_2<Boolean> enabledState, r0_2<Boolean> visibleState, r0_2<String> emailState, SignInOptionsPage signInOptionsPage) {
        this.$enabledState = enabledState;
        this.$visibleState = visibleState;
        this.$emailState = emailState;
        this.$signInOptionsPage = signInOptionsPage;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        invoke((l_2) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(l_2 $composer, int $changed) {
        if (($changed & 3) != 2 || !$composer.i()) {
            // The 6 passed here has low bits 6 & 3 = 2, the value the skip check above tests.
            AffirmThemeKt.AffirmTheme(b_2.c(1685326889, new SignInOptionsContent(this.$enabledState, this.$visibleState, this.$emailState, this.$signInOptionsPage), $composer), $composer, 6);
            return;
        }
        $composer.G();
    }
}
