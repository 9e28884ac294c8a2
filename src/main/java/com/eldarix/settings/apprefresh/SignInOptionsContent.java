package com.eldarix.settings.apprefresh;


import app.settings.dialogs.SignInOptionsToggleHandler;
import app.settings.dialogs.SignOutDialogListener;

import app.legal.LicenseDialogs;

import app.ui.FlowHost;


import app.profile.SignInOptionsScreenKt;

import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

/**
 * Body for the sign-in options page. It reads the current values of three MutableState holders and passes
 * them, with four cached callbacks bound to $signInOptionsPage, to signInOptionsPage.
 */
public final class SignInOptionsContent implements Function2 {
    public final MutableState<Boolean> $enabledState;
    public final MutableState<Boolean> $visibleState;
    public final MutableState<String> $emailState;
    public final SignInOptionsPage $signInOptionsPage;

    public SignInOptionsContent(MutableState<Boolean> enabledState, MutableState<Boolean> visibleState, MutableState<String> emailState, SignInOptionsPage signInOptionsPage) {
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

    public final void invoke(Composer $composer, int $changed) {
        // The body is skipped only when $changed & 3 equals 2 and i() returns true. In that case
        // only G() runs.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            float margin = this.$signInOptionsPage.getSelectedIndex().getIntValue() / ((Density) $composer.consume(CompositionLocalsKt.getLocalDensity())).getDensity();
            // The values are unboxed, so a null held in $enabledState or $visibleState throws
            // NullPointerException here.
            boolean isPasswordAllowed = this.$enabledState.getValue().booleanValue();
            boolean isPasswordVisible = this.$visibleState.getValue().booleanValue();
            // The string is passed on as read, with no null check here.
            String passwordStrength = this.$emailState.getValue();
            // Each callback is cached in the composition and rebuilt only when the page instance changes.
            $composer.startReplaceGroup(1080927800);
            boolean invalid$iv = $composer.changed(this.$signInOptionsPage);
            SignInOptionsPage signInOptionsPage = this.$signInOptionsPage;
            Object it$iv = $composer.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                Object pageAction$RetrieveTokens = (Function0<Unit>) () -> {
                    FlowHost.FlowHostUtil.restartFlow(signInOptionsPage);
                    return Unit.INSTANCE;
                };
                $composer.updateRememberedValue(pageAction$RetrieveTokens);
                it$iv = pageAction$RetrieveTokens;
            }
            Function0 pageAction$RetrieveTokens = (Function0) it$iv;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1080929589);
            boolean invalid$iv2 = $composer.changed(this.$signInOptionsPage);
            MutableState<Boolean> visibleState = this.$visibleState;
            SignInOptionsPage signInOptionsPage2 = this.$signInOptionsPage;
            Object it$iv2 = $composer.rememberedValue();
            if (invalid$iv2 || it$iv2 == Composer.Companion.getEmpty()) {
                // Only B on the page decides when a new handler is built. The handler keeps the
                // visibleState it captured then, even if a different MutableState later arrives with the
                // same page.
                Object pageAction$pageTitle = new SignInOptionsToggleHandler(visibleState, signInOptionsPage2);
                $composer.updateRememberedValue(pageAction$pageTitle);
                it$iv2 = pageAction$pageTitle;
            }
            Function1 pageAction$pageTitle = (Function1) it$iv2;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1080934931);
            boolean invalid$iv3 = $composer.changed(this.$signInOptionsPage);
            SignInOptionsPage signInOptionsPage3 = this.$signInOptionsPage;
            Object it$iv3 = $composer.rememberedValue();
            if (invalid$iv3 || it$iv3 == Composer.Companion.getEmpty()) {
                Object pageAction$pageContent = (Function0<Unit>) () -> {
                    signInOptionsPage3.getPresenter().onPasscodeSettingsTapped();
                    return Unit.INSTANCE;
                };
                $composer.updateRememberedValue(pageAction$pageContent);
                it$iv3 = pageAction$pageContent;
            }
            Function0 pageAction$pageContent = (Function0) it$iv3;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1080936930);
            boolean invalid$iv4 = $composer.changed(this.$signInOptionsPage);
            SignInOptionsPage signInOptionsPage4 = this.$signInOptionsPage;
            Object it$iv4 = $composer.rememberedValue();
            // The stored object is cast to Function0 only at the call below.
            if (invalid$iv4 || it$iv4 == Composer.Companion.getEmpty()) {
                Object pageAction$signInOptionsClick = (Function0<Unit>) () -> {
                    SignOutDialogListener listener = new SignOutDialogListener(signInOptionsPage4);
                    LicenseDialogs.showSignOutDialog(signInOptionsPage4.getContext(), signInOptionsPage4.getDialogManager(), listener);
                    return Unit.INSTANCE;
                };
                $composer.updateRememberedValue(pageAction$signInOptionsClick);
                it$iv4 = pageAction$signInOptionsClick;
            }
            $composer.endReplaceGroup();
            // Positional order matters: margin, two booleans, the string, then the callbacks. The
            // Function1 sits second among them.
            SignInOptionsScreenKt.signInOptionsPage(margin, isPasswordAllowed, isPasswordVisible, passwordStrength, pageAction$RetrieveTokens, pageAction$pageTitle, pageAction$pageContent, (Function0) it$iv4, $composer, 0);
            return;
        }
        $composer.skipToGroupEnd();
    }
}
