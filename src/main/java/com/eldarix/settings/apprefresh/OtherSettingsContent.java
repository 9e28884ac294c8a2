/*
 * Composes the other-settings page body. OtherSettingsScreen builds it with the page and a state
 * holder. Each call that is not skipped computes a margin, reads two flags from the page's profile
 * configuration and the current OtherSettingsState, and then fetches or builds six callbacks bound
 * to the page in separate replace groups. The callbacks cover going back, the plan-adjustments
 * switch, the personalized-services switch, the language and notification entries, and the
 * close-account action. Everything goes to AccountSettingsScreen.SettingsScreen by position, so
 * the group order and the argument order must stay in step.
 */
package com.eldarix.settings.apprefresh;

import analytics.TrackingListener;
import analytics.events5.AnalyticsEvent2;
import app.legal.LicenseDialogs;
import app.settings.dialogs.FlagSetDialogListener;
import app.settings.dialogs.InvertedFlagDialogListener;
import navigation3.NavigationMode;

import app.settings.dialogs.OtherSettingsState;
import app.settings.dialogs.OtherSettingsStateHolder;
import app.settings.dialogs.PlanAdjustmentsToggleHandler;

import app.profile.AccountSettingsScreen;

import app.ui.FlowHost;

import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.runtime.Composer;

/**
 * Both fields are fixed at construction. The state holder is read fresh on each composition and is
 * never captured by a callback, and only the page is compared with changed().
 */
public final class OtherSettingsContent implements Function2 {
    public final OtherSettingsPage $otherSettingsPage;
    public final OtherSettingsStateHolder $stateHolder;

    public OtherSettingsContent(OtherSettingsPage otherSettingsPage, OtherSettingsStateHolder otherSettingsStateHolder) {
        this.$otherSettingsPage = otherSettingsPage;
        this.$stateHolder = otherSettingsStateHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The body is skipped only when changed & 3 equals 2 and getSkipping() returns true. In
        // that case only skipToGroupEnd() runs.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // The margin in dp is the selected index's int value divided by the screen density,
            // e.g. 48 at density 2.0 gives 24.0. Because this is float division, a density of 0
            // yields Infinity (or NaN for 0/0) instead of throwing.
            float margin = this.$otherSettingsPage.getSelectedIndex().getIntValue() / ((Density) composer.consume(CompositionLocalsKt.getLocalDensity())).getDensity();
            boolean isReadOnly = this.$otherSettingsPage.getProfileConfiguration().isReadOnly();
            boolean isUpdateRequired = this.$otherSettingsPage.getProfileConfiguration().isUpdateRequired();
            // The state is read on every composition that is not skipped and is not cached. The
            // cast throws ClassCastException if the holder contains something other than
            // OtherSettingsState.
            OtherSettingsState settingsState = (OtherSettingsState) this.$stateHolder.state.getValue();
            // Each callback is cached in the composition and rebuilt only when the page instance changes.
            composer.startReplaceGroup(-1766213681);
            boolean pageChanged = composer.changed(this.$otherSettingsPage);
            OtherSettingsPage otherSettingsPage = this.$otherSettingsPage;
            Object remembered = composer.rememberedValue();
            // A new object is built when changed() reports the page or rememberedValue() returns
            // Composer.Companion.getEmpty(). Otherwise the stored one is reused.
            if (pageChanged || remembered == Composer.Companion.getEmpty()) {
                // The lambda captures the local copy of the page taken when the group was rebuilt.
                // Later taps act on that page until changed() reports a new one.
                Object goBack = (Function0<Unit>) () -> {
                    // Throws NullPointerException when the page is null, before restartFlow runs.
                    otherSettingsPage.getClass();
                    FlowHost.FlowHostUtil.restartFlow(otherSettingsPage);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(goBack);
                remembered = goBack;
            }
            Function0 goBack = (Function0) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1766211397);
            boolean pageChanged2 = composer.changed(this.$otherSettingsPage);
            OtherSettingsPage otherSettingsPage2 = this.$otherSettingsPage;
            Object remembered2 = composer.rememberedValue();
            if (pageChanged2 || remembered2 == Composer.Companion.getEmpty()) {
                // This is a Function1, not a Function0, so SettingsScreen must call it with one
                // argument.
                Object onAllowPlanAdjustmentsCheckChanged = new PlanAdjustmentsToggleHandler(otherSettingsPage2);
                composer.updateRememberedValue(onAllowPlanAdjustmentsCheckChanged);
                remembered2 = onAllowPlanAdjustmentsCheckChanged;
            }
            Function1 onAllowPlanAdjustmentsCheckChanged = (Function1) remembered2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1766200940);
            boolean pageChanged3 = composer.changed(this.$otherSettingsPage);
            OtherSettingsPage otherSettingsPage3 = this.$otherSettingsPage;
            Object remembered3 = composer.rememberedValue();
            if (pageChanged3 || remembered3 == Composer.Companion.getEmpty()) {
                // The switch opens the opt-in dialog; its options decide the setting.
                Object onPersonalizedServicesCheckChanged = (Function1<Boolean, Unit>) checked -> {
                    // The tap is logged before the dialog opens, so it is recorded whatever the
                    // user later chooses.
                    TrackingListener.Defaults.logEventDefaults(otherSettingsPage3.getTrackingGateway(), AnalyticsEvent2.IA_PROFILE_PERSONALIZED_SERVICES_TAPPED, null, null, 6);
                    // Both dialog listeners receive the same checked value captured from this
                    // call. The trailing callback turns the privacy URL into a web path and
                    // navigates to it with NavigationMode.APPEND.
                    LicenseDialogs.showPersonalizedOptInDialog(otherSettingsPage3.getProfileConfiguration(), otherSettingsPage3.getContext(), otherSettingsPage3.getDialogManager(), checked, new FlagSetDialogListener(otherSettingsPage3, checked), new InvertedFlagDialogListener(otherSettingsPage3, checked), () -> {
                        otherSettingsPage3.navigateWithUpdate(otherSettingsPage3.getWebPathProvider().createWebPath(otherSettingsPage3.getPrivacyUrl()), NavigationMode.APPEND);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onPersonalizedServicesCheckChanged);
                remembered3 = onPersonalizedServicesCheckChanged;
            }
            Function1 onPersonalizedServicesCheckChanged = (Function1) remembered3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1766195324);
            boolean pageChanged4 = composer.changed(this.$otherSettingsPage);
            OtherSettingsPage otherSettingsPage4 = this.$otherSettingsPage;
            Object remembered4 = composer.rememberedValue();
            if (pageChanged4 || remembered4 == Composer.Companion.getEmpty()) {
                // The language and notification entries forward straight to the presenter, which
                // is fetched when the callback runs, not when the callback is built.
                Object onLanguageTapped = (Function0<Unit>) () -> {
                    otherSettingsPage4.getPresenter().showLanguagePicker();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onLanguageTapped);
                remembered4 = onLanguageTapped;
            }
            Function0 onLanguageTapped = (Function0) remembered4;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1766192029);
            boolean pageChanged5 = composer.changed(this.$otherSettingsPage);
            OtherSettingsPage otherSettingsPage5 = this.$otherSettingsPage;
            Object remembered5 = composer.rememberedValue();
            if (pageChanged5 || remembered5 == Composer.Companion.getEmpty()) {
                Object onNotificationsTapped = (Function0<Unit>) () -> {
                    otherSettingsPage5.getPresenter().showProfileNotifications();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onNotificationsTapped);
                remembered5 = onNotificationsTapped;
            }
            Function0 onNotificationsTapped = (Function0) remembered5;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1766189055);
            boolean pageChanged6 = composer.changed(this.$otherSettingsPage);
            OtherSettingsPage otherSettingsPage6 = this.$otherSettingsPage;
            Object remembered6 = composer.rememberedValue();
            if (pageChanged6 || remembered6 == Composer.Companion.getEmpty()) {
                // This callback fills SettingsScreen's last action slot and only calls
                // showDraroVexError on the presenter.
                Object closeAccount = (Function0<Unit>) () -> {
                    otherSettingsPage6.getPresenter().showDraroVexError();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(closeAccount);
                remembered6 = closeAccount;
            }
            // No typed local is taken here. The cast to Function0 happens in the call below, so
            // the stored object must still be a Function0.
            composer.endReplaceGroup();
            // The argument order is readOnly, updateRequired, margin, state, and then the six
            // callbacks in the order their groups were built.
            AccountSettingsScreen.SettingsScreen(isReadOnly, isUpdateRequired, margin, settingsState, goBack, onAllowPlanAdjustmentsCheckChanged, onPersonalizedServicesCheckChanged, onLanguageTapped, onNotificationsTapped, (Function0) remembered6, composer, 0);
            return;
        }
        composer.skipToGroupEnd();
    }
}
