/*
 * SignInOptionsScreen creates this with three MutableState holders and the page, and the composer
 * calls invoke(Composer, int). A call that is not skipped computes a margin, reads the holders'
 * current values, and then fetches or builds four callbacks in separate replace groups: going
 * back, toggling the biometric switch, opening the passcode settings and signing out. Every group
 * is keyed on the page alone, so the cached callbacks outlive changes to the state values.
 */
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

    public final void invoke(Composer composer, int changed) {
        // The body is skipped only when changed & 3 equals 2 and getSkipping() returns true. In
        // that case only skipToGroupEnd() runs.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // The margin in dp is the selected index's int value divided by the screen density,
            // e.g. 42 at density 3.5 gives 12.0.
            float margin = this.$signInOptionsPage.getSelectedIndex().getIntValue() / ((Density) composer.consume(CompositionLocalsKt.getLocalDensity())).getDensity();
            // Reading a MutableState during composition subscribes this body to it, so writing any
            // of the three holders recomposes it with the new value. booleanValue() throws
            // NullPointerException if a holder contains null.
            boolean biometricAvailable = this.$enabledState.getValue().booleanValue();
            boolean biometricChecked = this.$visibleState.getValue().booleanValue();
            // Passed on as is, so a null string reaches signInOptionsPage unchanged.
            String passcodeText = this.$emailState.getValue();
            // Each callback is cached in the composition and rebuilt only when the page instance changes.
            composer.startReplaceGroup(1080927800);
            // changed() compares with equals() and stores the page for the next comparison. Four
            // separate calls are needed because each one reads its own slot.
            boolean pageChanged = composer.changed(this.$signInOptionsPage);
            SignInOptionsPage signInOptionsPage = this.$signInOptionsPage;
            Object remembered = composer.rememberedValue();
            if (pageChanged || remembered == Composer.Companion.getEmpty()) {
                // Captures the copy of the page from when the group was rebuilt, and restartFlow
                // receives that instance.
                Object goBack = (Function0<Unit>) () -> {
                    FlowHost.FlowHostUtil.restartFlow(signInOptionsPage);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(goBack);
                remembered = goBack;
            }
            Function0 goBack = (Function0) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1080929589);
            boolean pageChanged2 = composer.changed(this.$signInOptionsPage);
            MutableState<Boolean> visibleState = this.$visibleState;
            SignInOptionsPage signInOptionsPage2 = this.$signInOptionsPage;
            Object remembered2 = composer.rememberedValue();
            if (pageChanged2 || remembered2 == Composer.Companion.getEmpty()) {
                // Only changed() on the page decides when a new handler is built. The handler keeps the
                // visibleState it captured then, even if a different MutableState later arrives with the
                // same page.
                Object onBiometricStateChanged = new SignInOptionsToggleHandler(visibleState, signInOptionsPage2);
                composer.updateRememberedValue(onBiometricStateChanged);
                remembered2 = onBiometricStateChanged;
            }
            Function1 onBiometricStateChanged = (Function1) remembered2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1080934931);
            boolean pageChanged3 = composer.changed(this.$signInOptionsPage);
            SignInOptionsPage signInOptionsPage3 = this.$signInOptionsPage;
            Object remembered3 = composer.rememberedValue();
            if (pageChanged3 || remembered3 == Composer.Companion.getEmpty()) {
                // The presenter is fetched when the callback runs, not when it is built.
                Object onChangePasscode = (Function0<Unit>) () -> {
                    signInOptionsPage3.getPresenter().onPasscodeSettingsTapped();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onChangePasscode);
                remembered3 = onChangePasscode;
            }
            Function0 onChangePasscode = (Function0) remembered3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1080936930);
            boolean pageChanged4 = composer.changed(this.$signInOptionsPage);
            SignInOptionsPage signInOptionsPage4 = this.$signInOptionsPage;
            Object remembered4 = composer.rememberedValue();
            if (pageChanged4 || remembered4 == Composer.Companion.getEmpty()) {
                // Each tap creates a fresh SignOutDialogListener for the captured page before the
                // dialog is shown through the page's context and dialog manager.
                Object signOut = (Function0<Unit>) () -> {
                    SignOutDialogListener listener = new SignOutDialogListener(signInOptionsPage4);
                    LicenseDialogs.showSignOutDialog(signInOptionsPage4.getContext(), signInOptionsPage4.getDialogManager(), listener);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(signOut);
                remembered4 = signOut;
            }
            // The sign-out callback has no typed local; it is cast to Function0 in the call below.
            composer.endReplaceGroup();
            // The argument order is margin, the three state values, and then goBack, the biometric
            // handler, the passcode callback and the sign-out callback.
            SignInOptionsScreenKt.signInOptionsPage(margin, biometricAvailable, biometricChecked, passcodeText, goBack, onBiometricStateChanged, onChangePasscode, (Function0) remembered4, composer, 0);
            return;
        }
        // On the skip path no state is read and no group is visited, so the cached callbacks are
        // left as they were.
        composer.skipToGroupEnd();
    }
}
