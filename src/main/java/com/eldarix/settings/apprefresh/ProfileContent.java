package com.eldarix.settings.apprefresh;

import app.shop.merchant.PageNavigationSupplier;
import app.shop.merchant.ProfileActionRouter;
import app.shop.merchant.DetailsViewBinder;
import app.shop.merchant.SettingsActionRouter;
import app.shop.merchant.ActionCallback;
import app.shop.merchant.MultiModeSupplier;
import app.shop.merchant.HomeActionRouter;
import app.shop.merchant.LinkedAccountsRouter;

import app.home.DeferredAction;
import app.home.HomeCommandRunner;

import app.settings.dialogs.AutopayManageClickAction;
import app.settings.dialogs.ProfileState;
import app.settings.dialogs.ProfileUiStateHolder;

import app.profile.ProfileScreenKt;

import actions.ProfilePageAction;

import app.cardtab.CardTabFunction;
import app.cardtab.CardTabViewFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import H1.e_2;

import l1.H0_2;

import z0.l_2;

/**
 * Body for the profile page. It reads ProfileState from $uiState and derives margin from
 * selectedIndex. It passes fourteen cached callbacks, the back icon resource id and an optional
 * back callback to ProfileScreenContent.
 */
public final class ProfileContent implements Function2 {
    public final ProfileUiStateHolder $uiState;
    public final boolean $showBack;
    public final ProfilePage $profilePage;

    public ProfileContent(ProfileUiStateHolder profileUiStateHolder, boolean z, ProfilePage profilePage) {
        this.$uiState = profileUiStateHolder;
        this.$showBack = z;
        this.$profilePage = profilePage;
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
            // The state is read on every run and must be a ProfileState, or the cast throws
            // ClassCastException.
            ProfileState state = (ProfileState) this.$uiState.state.getValue();
            float margin = ((e_2) $composer.x(H0_2.f_4)).z(this.$profilePage.selectedIndex.getDp());
            // This outer group is opened on both branches and closed by the H() after the if.
            // Nesting stays balanced whether or not the back callback is built.
            $composer.N(1687126945);
            KFunction goBack;
            // When $showBack is true, no callback is created and null is passed as the last
            // callback to ProfileScreenContent.
            if (this.$showBack) {
                goBack = null;
            } else {
                // This inner group exists only on the else branch and is closed by its own H()
                // there, before the outer H().
                $composer.N(1687127937);
                boolean invalid$iv = $composer.B(this.$profilePage);
                ProfilePage profilePage = this.$profilePage;
                Object it$iv = $composer.z();
                if (invalid$iv || it$iv == l_2.a_2.a) {
                    // Names ProfilePage.goBack with the JVM descriptor "goBack()V": no parameters,
                    // void return. The stored object must be a KFunction for the cast below.
                    ProfilePageRefreshFunction goBackReference = new ProfilePageRefreshFunction(0, profilePage, ProfilePage.class, "goBack", "goBack()V", 0);
                    $composer.q(goBackReference);
                    it$iv = goBackReference;
                }
                goBack = (KFunction) it$iv;
                $composer.H();
            }
            $composer.H();
            // Read on every run, outside any cached block.
            int backButtonResId = this.$profilePage.iconConfiguration.getBackButtonResId();
            // Each callback is cached in the composition and rebuilt only when the page instance changes.
            $composer.N(1687129603);
            boolean invalid$iv2 = $composer.B(this.$profilePage);
            ProfilePage profilePage2 = this.$profilePage;
            Object it$iv2 = $composer.z();
            if (invalid$iv2 || it$iv2 == l_2.a_2.a) {
                Object profileAction$LegalLinks = new ProfilePageAction(profilePage2, 2);
                $composer.q(profileAction$LegalLinks);
                it$iv2 = profileAction$LegalLinks;
            }
            Function0 profileAction$LegalLinks = (Function0) it$iv2;
            $composer.H();
            // Each block opens N with a distinct key and closes with H() before the next block
            // begins. A new block needs a key of its own.
            $composer.N(1687133901);
            boolean invalid$iv3 = $composer.B(this.$profilePage);
            ProfilePage profilePage3 = this.$profilePage;
            Object it$iv3 = $composer.z();
            // A new object is built when B reports the page or z() returns l_2.a_2.a. Otherwise
            // the stored object is reused.
            if (invalid$iv3 || it$iv3 == l_2.a_2.a) {
                Object profileAction$pageContent$lambda$10$lambda$9 = new MultiModeSupplier(profilePage3, 4);
                $composer.q(profileAction$pageContent$lambda$10$lambda$9);
                it$iv3 = profileAction$pageContent$lambda$10$lambda$9;
            }
            Function0 profileAction$pageContent$lambda$10$lambda$9 = (Function0) it$iv3;
            $composer.H();
            $composer.N(1687135799);
            boolean invalid$iv4 = $composer.B(this.$profilePage);
            ProfilePage profilePage4 = this.$profilePage;
            Object it$iv4 = $composer.z();
            if (invalid$iv4 || it$iv4 == l_2.a_2.a) {
                Object profileAction$onPageRefresh = new HomeActionRouter(profilePage4, 2);
                $composer.q(profileAction$onPageRefresh);
                it$iv4 = profileAction$onPageRefresh;
            }
            Function0 profileAction$onPageRefresh = (Function0) it$iv4;
            $composer.H();
            $composer.N(1687142028);
            boolean invalid$iv5 = $composer.B(this.$profilePage);
            ProfilePage profilePage5 = this.$profilePage;
            Object it$iv5 = $composer.z();
            if (invalid$iv5 || it$iv5 == l_2.a_2.a) {
                Object nativeShareClick$iv = new LinkedAccountsRouter(profilePage5, 1);
                $composer.q(nativeShareClick$iv);
                it$iv5 = nativeShareClick$iv;
            }
            Function0 nativeShareClick$iv = (Function0) it$iv5;
            $composer.H();
            $composer.N(1687147971);
            boolean invalid$iv6 = $composer.B(this.$profilePage);
            ProfilePage profilePage6 = this.$profilePage;
            Object it$iv6 = $composer.z();
            if (invalid$iv6 || it$iv6 == l_2.a_2.a) {
                Object nativeShareClick$iv2 = new AutopayManageClickAction(profilePage6);
                $composer.q(nativeShareClick$iv2);
                it$iv6 = nativeShareClick$iv2;
            }
            Function0 nativeShareClick$iv2 = (Function0) it$iv6;
            $composer.H();
            $composer.N(1687154490);
            boolean invalid$iv7 = $composer.B(this.$profilePage);
            ProfilePage profilePage7 = this.$profilePage;
            Object it$iv7 = $composer.z();
            if (invalid$iv7 || it$iv7 == l_2.a_2.a) {
                Object navigateAction$signInOptionsClick$iv = new DeferredAction(profilePage7, 2);
                $composer.q(navigateAction$signInOptionsClick$iv);
                it$iv7 = navigateAction$signInOptionsClick$iv;
            }
            Function0 navigateAction$signInOptionsClick$iv = (Function0) it$iv7;
            $composer.H();
            $composer.N(1687158828);
            boolean invalid$iv8 = $composer.B(this.$profilePage);
            ProfilePage profilePage8 = this.$profilePage;
            Object it$iv8 = $composer.z();
            if (invalid$iv8 || it$iv8 == l_2.a_2.a) {
                Object navigateAction$pageTitle$iv = new PageNavigationSupplier(profilePage8, 2);
                $composer.q(navigateAction$pageTitle$iv);
                it$iv8 = navigateAction$pageTitle$iv;
            }
            Function0 navigateAction$pageTitle$iv = (Function0) it$iv8;
            $composer.H();
            $composer.N(1687164539);
            boolean invalid$iv9 = $composer.B(this.$profilePage);
            ProfilePage profilePage9 = this.$profilePage;
            Object it$iv9 = $composer.z();
            if (invalid$iv9 || it$iv9 == l_2.a_2.a) {
                Object navigateAction$signInOptionsClick = new ProfileActionRouter(profilePage9, 2);
                $composer.q(navigateAction$signInOptionsClick);
                it$iv9 = navigateAction$signInOptionsClick;
            }
            Function0 navigateAction$signInOptionsClick = (Function0) it$iv9;
            $composer.H();
            $composer.N(1687168924);
            boolean invalid$iv10 = $composer.B(this.$profilePage);
            ProfilePage profilePage10 = this.$profilePage;
            Object it$iv10 = $composer.z();
            if (invalid$iv10 || it$iv10 == l_2.a_2.a) {
                Object navigateAction$pageContent$iv = new DetailsViewBinder(profilePage10, 2);
                $composer.q(navigateAction$pageContent$iv);
                it$iv10 = navigateAction$pageContent$iv;
            }
            Function0 navigateAction$pageContent$iv = (Function0) it$iv10;
            $composer.H();
            $composer.N(1687172250);
            boolean invalid$iv11 = $composer.B(this.$profilePage);
            ProfilePage profilePage11 = this.$profilePage;
            Object it$iv11 = $composer.z();
            if (invalid$iv11 || it$iv11 == l_2.a_2.a) {
                Object navigateAction$FetchDeclinedCard$iv = new SettingsActionRouter(profilePage11, 1);
                $composer.q(navigateAction$FetchDeclinedCard$iv);
                it$iv11 = navigateAction$FetchDeclinedCard$iv;
            }
            Function0 navigateAction$FetchDeclinedCard$iv = (Function0) it$iv11;
            $composer.H();
            $composer.N(1687176290);
            boolean invalid$iv12 = $composer.B(this.$profilePage);
            ProfilePage profilePage12 = this.$profilePage;
            Object it$iv12 = $composer.z();
            if (invalid$iv12 || it$iv12 == l_2.a_2.a) {
                Object navigateAction$onPageRefresh$iv = new CardTabFunction(profilePage12, 2);
                $composer.q(navigateAction$onPageRefresh$iv);
                it$iv12 = navigateAction$onPageRefresh$iv;
            }
            Function0 navigateAction$onPageRefresh$iv = (Function0) it$iv12;
            $composer.H();
            $composer.N(1687181645);
            boolean invalid$iv13 = $composer.B(this.$profilePage);
            ProfilePage profilePage13 = this.$profilePage;
            Object it$iv13 = $composer.z();
            if (invalid$iv13 || it$iv13 == l_2.a_2.a) {
                Object viewDestinationAction$iv = new CardTabViewFunction(profilePage13, 4);
                $composer.q(viewDestinationAction$iv);
                it$iv13 = viewDestinationAction$iv;
            }
            Function0 viewDestinationAction$iv = (Function0) it$iv13;
            $composer.H();
            $composer.N(1687184475);
            boolean invalid$iv14 = $composer.B(this.$profilePage);
            ProfilePage profilePage14 = this.$profilePage;
            Object it$iv14 = $composer.z();
            if (invalid$iv14 || it$iv14 == l_2.a_2.a) {
                Object viewDestinationAction$iv2 = new ActionCallback(profilePage14, 2);
                $composer.q(viewDestinationAction$iv2);
                it$iv14 = viewDestinationAction$iv2;
            }
            Function0 viewDestinationAction$iv2 = (Function0) it$iv14;
            $composer.H();
            $composer.N(1687193463);
            boolean invalid$iv15 = $composer.B(this.$profilePage);
            ProfilePage profilePage15 = this.$profilePage;
            Object it$iv15 = $composer.z();
            if (invalid$iv15 || it$iv15 == l_2.a_2.a) {
                Object viewDestinationAction$navigateAddPaymentsFlow = new HomeCommandRunner(profilePage15, 1);
                $composer.q(viewDestinationAction$navigateAddPaymentsFlow);
                it$iv15 = viewDestinationAction$navigateAddPaymentsFlow;
            }
            Function0 viewDestinationAction$navigateAddPaymentsFlow = (Function0) it$iv15;
            $composer.H();
            // Twenty-two positional arguments, with fourteen adjacent Function0 values, so a swap
            // among them compiles but rewires the screen. Casting a null goBack to Function0
            // yields null.
            ProfileScreenKt.ProfileScreenContent(margin, state, profileAction$LegalLinks, profileAction$pageContent$lambda$10$lambda$9, profileAction$onPageRefresh, nativeShareClick$iv, nativeShareClick$iv2, navigateAction$signInOptionsClick$iv, navigateAction$pageTitle$iv, navigateAction$signInOptionsClick, navigateAction$pageContent$iv, navigateAction$FetchDeclinedCard$iv, navigateAction$onPageRefresh$iv, viewDestinationAction$iv, viewDestinationAction$iv2, viewDestinationAction$navigateAddPaymentsFlow, backButtonResId, (Function0) goBack, $composer, 0, 0, 0);
            return;
        }
        $composer.G();
    }
}
