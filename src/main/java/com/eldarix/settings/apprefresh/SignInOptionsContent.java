package com.eldarix.settings.apprefresh;

import app.shop.merchant.PageActionInvoker;

import app.settings.dialogs.SignInOptionsToggleHandler;
import app.settings.dialogs.SignInOptionsAction;

import app.home.SwitchedThunk;

import profile.SignInOptionsScreenKt;

import H1.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l1.H0_2;

import z0.l_2;
import z0.r0_2;

/**
 * Body for the sign-in options page. It reads the current values of three r0_2 holders and passes
 * them, with four cached callbacks bound to $signInOptionsPage, to signInOptionsPage.
 */
public final class SignInOptionsContent implements Function2 {
    public final r0_2<Boolean> $enabledState;
    public final r0_2<Boolean> $visibleState;
    public final r0_2<String> $emailState;
    public final SignInOptionsPage $signInOptionsPage;

    public SignInOptionsContent(r0_2<Boolean> enabledState, r0_2<Boolean> visibleState, r0_2<String> emailState, SignInOptionsPage signInOptionsPage) {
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
        // The body is skipped only when $changed & 3 equals 2 and i() returns true. In that case
        // only G() runs.
        if (($changed & 3) != 2 || !$composer.i()) {
            float margin = ((e_2) $composer.x(H0_2.f_4)).z(this.$signInOptionsPage.selectedIndex.getDp());
            // The values are unboxed, so a null held in $enabledState or $visibleState throws
            // NullPointerException here.
            boolean isPasswordAllowed = this.$enabledState.getValue().booleanValue();
            boolean isPasswordVisible = this.$visibleState.getValue().booleanValue();
            // The string is passed on as read, with no null check here.
            String passwordStrength = this.$emailState.getValue();
            // Each callback is cached in the composition and rebuilt only when the page instance changes.
            $composer.N(1080927800);
            boolean invalid$iv = $composer.B(this.$signInOptionsPage);
            SignInOptionsPage signInOptionsPage = this.$signInOptionsPage;
            Object it$iv = $composer.z();
            if (invalid$iv || it$iv == l_2.a_2.a) {
                Object pageAction$RetrieveTokens = new PageActionInvoker(signInOptionsPage, 2);
                $composer.q(pageAction$RetrieveTokens);
                it$iv = pageAction$RetrieveTokens;
            }
            Function0 pageAction$RetrieveTokens = (Function0) it$iv;
            $composer.H();
            $composer.N(1080929589);
            boolean invalid$iv2 = $composer.B(this.$signInOptionsPage);
            r0_2<Boolean> visibleState = this.$visibleState;
            SignInOptionsPage signInOptionsPage2 = this.$signInOptionsPage;
            Object it$iv2 = $composer.z();
            if (invalid$iv2 || it$iv2 == l_2.a_2.a) {
                // Only B on the page decides when a new handler is built. The handler keeps the
                // visibleState it captured then, even if a different r0_2 later arrives with the
                // same page.
                Object pageAction$pageTitle = new SignInOptionsToggleHandler(visibleState, signInOptionsPage2);
                $composer.q(pageAction$pageTitle);
                it$iv2 = pageAction$pageTitle;
            }
            Function1 pageAction$pageTitle = (Function1) it$iv2;
            $composer.H();
            $composer.N(1080934931);
            boolean invalid$iv3 = $composer.B(this.$signInOptionsPage);
            SignInOptionsPage signInOptionsPage3 = this.$signInOptionsPage;
            Object it$iv3 = $composer.z();
            if (invalid$iv3 || it$iv3 == l_2.a_2.a) {
                Object pageAction$pageContent = new SwitchedThunk(signInOptionsPage3, 2);
                $composer.q(pageAction$pageContent);
                it$iv3 = pageAction$pageContent;
            }
            Function0 pageAction$pageContent = (Function0) it$iv3;
            $composer.H();
            $composer.N(1080936930);
            boolean invalid$iv4 = $composer.B(this.$signInOptionsPage);
            SignInOptionsPage signInOptionsPage4 = this.$signInOptionsPage;
            Object it$iv4 = $composer.z();
            // The stored object is cast to Function0 only at the call below.
            if (invalid$iv4 || it$iv4 == l_2.a_2.a) {
                Object pageAction$signInOptionsClick = new SignInOptionsAction(signInOptionsPage4, 0);
                $composer.q(pageAction$signInOptionsClick);
                it$iv4 = pageAction$signInOptionsClick;
            }
            $composer.H();
            // Positional order matters: margin, two booleans, the string, then the callbacks. The
            // Function1 sits second among them.
            SignInOptionsScreenKt.signInOptionsPage(margin, isPasswordAllowed, isPasswordVisible, passwordStrength, pageAction$RetrieveTokens, pageAction$pageTitle, pageAction$pageContent, (Function0) it$iv4, $composer, 0);
            return;
        }
        $composer.G();
    }
}
