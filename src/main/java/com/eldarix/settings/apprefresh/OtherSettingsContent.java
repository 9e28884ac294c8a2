package com.eldarix.settings.apprefresh;

import app.shop.merchant.UiEventRouter;

import app.home.HomeSearchBarDispatchLambda;

import app.onboarding.compose.ViewBindingLambda;

import app.savings.ui.LazyActionFunction;

import app.settings.dialogs.OtherSettingsState;
import app.settings.dialogs.OtherSettingsStateHolder;
import app.settings.dialogs.PlanAdjustmentsToggleHandler;

import app.profile.AccountSettingsScreen;

import savings.transactions.SavingsListPageAction;

import H1.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l1.H0_2;

import z0.l_2;

/**
 * Body for the other-settings page. It reads the current OtherSettingsState from $stateHolder and
 * passes it, with six callbacks bound to $otherSettingsPage, to SettingsScreen.
 */
public final class OtherSettingsContent implements Function2 {
    public final OtherSettingsPage $otherSettingsPage;
    public final OtherSettingsStateHolder $stateHolder;

    public OtherSettingsContent(OtherSettingsPage otherSettingsPage, OtherSettingsStateHolder otherSettingsStateHolder) {
        this.$otherSettingsPage = otherSettingsPage;
        this.$stateHolder = otherSettingsStateHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        invoke((l_2) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(l_2 $composer, int $changed) {
        // The body is skipped only when $changed & 3 equals 2 and i() returns true. In that case
        // only G() runs.
        if (($changed & 3) != 2 || !$composer.i()) {
            float margin = ((e_2) $composer.x(H0_2.f_4)).z(this.$otherSettingsPage.selectedIndex.getDp());
            boolean isReadOnly = this.$otherSettingsPage.profileConfiguration.isReadOnly();
            boolean isUpdateRequired = this.$otherSettingsPage.profileConfiguration.isUpdateRequired();
            // The state is read on every run of the body and must be an OtherSettingsState, or the
            // cast throws ClassCastException.
            OtherSettingsState settingsState = (OtherSettingsState) this.$stateHolder.state.getValue();
            // Each callback is cached in the composition and rebuilt only when the page instance changes.
            $composer.N(-1766213681);
            boolean invalid$iv = $composer.B(this.$otherSettingsPage);
            OtherSettingsPage otherSettingsPage = this.$otherSettingsPage;
            Object it$iv = $composer.z();
            // A new object is built when B reports the page or z() returns l_2.a_2.a. Otherwise
            // the stored one is reused.
            if (invalid$iv || it$iv == l_2.a_2.a) {
                Object uiEvent$signInOptionsClick = new HomeSearchBarDispatchLambda(otherSettingsPage, 2);
                $composer.q(uiEvent$signInOptionsClick);
                it$iv = uiEvent$signInOptionsClick;
            }
            Function0 uiEvent$signInOptionsClick = (Function0) it$iv;
            $composer.H();
            $composer.N(-1766211397);
            boolean invalid$iv2 = $composer.B(this.$otherSettingsPage);
            OtherSettingsPage otherSettingsPage2 = this.$otherSettingsPage;
            Object it$iv2 = $composer.z();
            if (invalid$iv2 || it$iv2 == l_2.a_2.a) {
                // This handler and the UiEventRouter below are cast to Function1, the rest to
                // Function0. Each stored object must match the type it is cast to.
                Object uiEvent$pageTitle = new PlanAdjustmentsToggleHandler(otherSettingsPage2);
                $composer.q(uiEvent$pageTitle);
                it$iv2 = uiEvent$pageTitle;
            }
            Function1 uiEvent$pageTitle = (Function1) it$iv2;
            $composer.H();
            $composer.N(-1766200940);
            boolean invalid$iv3 = $composer.B(this.$otherSettingsPage);
            OtherSettingsPage otherSettingsPage3 = this.$otherSettingsPage;
            Object it$iv3 = $composer.z();
            if (invalid$iv3 || it$iv3 == l_2.a_2.a) {
                Object uiEvent$pageTitle2 = new UiEventRouter(otherSettingsPage3, 1);
                $composer.q(uiEvent$pageTitle2);
                it$iv3 = uiEvent$pageTitle2;
            }
            Function1 uiEvent$pageTitle2 = (Function1) it$iv3;
            $composer.H();
            $composer.N(-1766195324);
            boolean invalid$iv4 = $composer.B(this.$otherSettingsPage);
            OtherSettingsPage otherSettingsPage4 = this.$otherSettingsPage;
            Object it$iv4 = $composer.z();
            if (invalid$iv4 || it$iv4 == l_2.a_2.a) {
                Object uiEvent$signInOptionsClick2 = new ViewBindingLambda(otherSettingsPage4, 2);
                $composer.q(uiEvent$signInOptionsClick2);
                it$iv4 = uiEvent$signInOptionsClick2;
            }
            Function0 uiEvent$signInOptionsClick2 = (Function0) it$iv4;
            $composer.H();
            $composer.N(-1766192029);
            boolean invalid$iv5 = $composer.B(this.$otherSettingsPage);
            OtherSettingsPage otherSettingsPage5 = this.$otherSettingsPage;
            Object it$iv5 = $composer.z();
            if (invalid$iv5 || it$iv5 == l_2.a_2.a) {
                Object uiEvent$pageContent = new SavingsListPageAction(otherSettingsPage5, 1);
                $composer.q(uiEvent$pageContent);
                it$iv5 = uiEvent$pageContent;
            }
            Function0 uiEvent$pageContent = (Function0) it$iv5;
            $composer.H();
            $composer.N(-1766189055);
            boolean invalid$iv6 = $composer.B(this.$otherSettingsPage);
            OtherSettingsPage otherSettingsPage6 = this.$otherSettingsPage;
            Object it$iv6 = $composer.z();
            if (invalid$iv6 || it$iv6 == l_2.a_2.a) {
                // Unlike the others, this callback is cast to Function0 only at the call to
                // SettingsScreen.
                Object uiEvent$RetrieveTokens = new LazyActionFunction(otherSettingsPage6, 1);
                $composer.q(uiEvent$RetrieveTokens);
                it$iv6 = uiEvent$RetrieveTokens;
            }
            $composer.H();
            // Positional arguments: the two booleans come before margin. Several Function0 and
            // Function1 values sit side by side, so a swap among them compiles but rewires the
            // screen.
            AccountSettingsScreen.SettingsScreen(isReadOnly, isUpdateRequired, margin, settingsState, uiEvent$signInOptionsClick, uiEvent$pageTitle, uiEvent$pageTitle2, uiEvent$signInOptionsClick2, uiEvent$pageContent, (Function0) it$iv6, $composer, 0);
            return;
        }
        $composer.G();
    }
}
