/*
 * Composes the profile page body. ProfileScreen creates it with a ProfileUiStateHolder, the
 * $showBack flag and the page. Each call that is not skipped reads the current ProfileState,
 * derives a margin from LocalDensity and the page's selectedIndex, reads the back-button resource
 * id, and fetches or builds fourteen zero-argument callbacks bound to the page, each in its own
 * replace group. An optional goBack function reference is built only when $showBack is false.
 * ProfileScreenContent receives all of these by position, so the order of the groups and of the
 * arguments decides which control runs which action; the local variable names do not.
 */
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

import androidx.compose.ui.unit.Density;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.runtime.Composer;

/**
 * The fields are set once. The state holder is read fresh on each call and is never compared,
 * while $profilePage is the only value passed to changed().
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
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            // This is read before anything else on every call that is not skipped. The cast throws
            // ClassCastException if the holder contains another type.
            ProfileState state = (ProfileState) this.$uiState.state.getValue();
            // The margin is derived from the Density in scope and selectedIndex.getDp(). Consuming
            // LocalDensity means a density change reaches it on the next recomposition.
            float margin = ((Density) $composer.consume(CompositionLocalsKt.getLocalDensity())).z(this.$profilePage.selectedIndex.getDp());
            // This outer group wraps the conditional so that both branches sit in one group. When
            // $showBack flips, the composer replaces the group's contents instead of reading the
            // cached reference from a slot laid out by the other branch.
            $composer.startReplaceGroup(1687126945);
            // Declared as KFunction so that both null and a cached reference fit in one variable.
            KFunction goBack;
            // When $showBack is true, no reference is built, the inner group is never entered, and
            // null reaches ProfileScreenContent as the goBack argument.
            if (this.$showBack) {
                goBack = null;
            } else {
                // Counting the outer and inner goBack groups, a composition with $showBack false
                // opens sixteen replace groups; with $showBack true it opens fifteen.
                $composer.startReplaceGroup(1687127937);
                boolean invalid$iv = $composer.changed(this.$profilePage);
                ProfilePage profilePage = this.$profilePage;
                Object it$iv = $composer.rememberedValue();
                if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                    // Built with the page as receiver, owner class ProfilePage, name goBack and
                    // signature goBack()V. The result is cached like the callbacks below.
                    ProfilePageRefreshFunction goBackReference = new ProfilePageRefreshFunction(0, profilePage, ProfilePage.class, "goBack", "goBack()V", 0);
                    $composer.updateRememberedValue(goBackReference);
                    it$iv = goBackReference;
                }
                // Stored as KFunction here, but the call below casts it to Function0, so the
                // cached object must implement both or that cast throws.
                goBack = (KFunction) it$iv;
                $composer.endReplaceGroup();
            }
            // Closing the outer group after either branch keeps the start and end calls balanced
            // whatever the value of $showBack.
            $composer.endReplaceGroup();
            // This value is read on every call that is not skipped and passed on as is. It is not
            // cached in a group, so a different id on the icon configuration shows on the next
            // recomposition.
            int backButtonResId = this.$profilePage.iconConfiguration.getBackButtonResId();
            // Each callback is cached in the composition and rebuilt only when the page instance changes.
            $composer.startReplaceGroup(1687129603);
            // changed() compares the page with the value in its slot using equals() and stores the
            // new one, so the next composition compares against this instance.
            boolean invalid$iv2 = $composer.changed(this.$profilePage);
            ProfilePage profilePage2 = this.$profilePage;
            Object it$iv2 = $composer.rememberedValue();
            if (invalid$iv2 || it$iv2 == Composer.Companion.getEmpty()) {
                // Every group below follows one pattern: compare the page, reuse the stored
                // object, or build a new action class with the page and store it. Keys must stay
                // unique and the order fixed, because slots are read by position.
                Object profileAction$LegalLinks = new ProfilePageAction(profilePage2, 2);
                $composer.updateRememberedValue(profileAction$LegalLinks);
                it$iv2 = profileAction$LegalLinks;
            }
            Function0 profileAction$LegalLinks = (Function0) it$iv2;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1687133901);
            boolean invalid$iv3 = $composer.changed(this.$profilePage);
            ProfilePage profilePage3 = this.$profilePage;
            Object it$iv3 = $composer.rememberedValue();
            // A new object is built when B reports the page or z() returns Composer.Companion.getEmpty(). Otherwise
            // the stored object is reused.
            if (invalid$iv3 || it$iv3 == Composer.Companion.getEmpty()) {
                // The second constructor arguments differ from class to class. When moving or
                // copying a group, keep its own value exactly.
                Object profileAction$pageContent$lambda$10$lambda$9 = new MultiModeSupplier(profilePage3, 4);
                $composer.updateRememberedValue(profileAction$pageContent$lambda$10$lambda$9);
                it$iv3 = profileAction$pageContent$lambda$10$lambda$9;
            }
            Function0 profileAction$pageContent$lambda$10$lambda$9 = (Function0) it$iv3;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1687135799);
            boolean invalid$iv4 = $composer.changed(this.$profilePage);
            ProfilePage profilePage4 = this.$profilePage;
            Object it$iv4 = $composer.rememberedValue();
            if (invalid$iv4 || it$iv4 == Composer.Companion.getEmpty()) {
                Object profileAction$onPageRefresh = new HomeActionRouter(profilePage4, 2);
                $composer.updateRememberedValue(profileAction$onPageRefresh);
                it$iv4 = profileAction$onPageRefresh;
            }
            Function0 profileAction$onPageRefresh = (Function0) it$iv4;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1687142028);
            boolean invalid$iv5 = $composer.changed(this.$profilePage);
            ProfilePage profilePage5 = this.$profilePage;
            Object it$iv5 = $composer.rememberedValue();
            if (invalid$iv5 || it$iv5 == Composer.Companion.getEmpty()) {
                Object nativeShareClick$iv = new LinkedAccountsRouter(profilePage5, 1);
                $composer.updateRememberedValue(nativeShareClick$iv);
                it$iv5 = nativeShareClick$iv;
            }
            // Local names such as nativeShareClick$iv do not describe the action that is built.
            // Only the position in the ProfileScreenContent call ties a callback to a control.
            Function0 nativeShareClick$iv = (Function0) it$iv5;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1687147971);
            boolean invalid$iv6 = $composer.changed(this.$profilePage);
            ProfilePage profilePage6 = this.$profilePage;
            Object it$iv6 = $composer.rememberedValue();
            if (invalid$iv6 || it$iv6 == Composer.Companion.getEmpty()) {
                // AutopayManageClickAction is the only action here that is built from the page
                // alone, with no second argument.
                Object nativeShareClick$iv2 = new AutopayManageClickAction(profilePage6);
                $composer.updateRememberedValue(nativeShareClick$iv2);
                it$iv6 = nativeShareClick$iv2;
            }
            Function0 nativeShareClick$iv2 = (Function0) it$iv6;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1687154490);
            boolean invalid$iv7 = $composer.changed(this.$profilePage);
            ProfilePage profilePage7 = this.$profilePage;
            Object it$iv7 = $composer.rememberedValue();
            if (invalid$iv7 || it$iv7 == Composer.Companion.getEmpty()) {
                Object navigateAction$signInOptionsClick$iv = new DeferredAction(profilePage7, 2);
                $composer.updateRememberedValue(navigateAction$signInOptionsClick$iv);
                it$iv7 = navigateAction$signInOptionsClick$iv;
            }
            Function0 navigateAction$signInOptionsClick$iv = (Function0) it$iv7;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1687158828);
            boolean invalid$iv8 = $composer.changed(this.$profilePage);
            ProfilePage profilePage8 = this.$profilePage;
            Object it$iv8 = $composer.rememberedValue();
            if (invalid$iv8 || it$iv8 == Composer.Companion.getEmpty()) {
                Object navigateAction$pageTitle$iv = new PageNavigationSupplier(profilePage8, 2);
                $composer.updateRememberedValue(navigateAction$pageTitle$iv);
                it$iv8 = navigateAction$pageTitle$iv;
            }
            Function0 navigateAction$pageTitle$iv = (Function0) it$iv8;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1687164539);
            boolean invalid$iv9 = $composer.changed(this.$profilePage);
            ProfilePage profilePage9 = this.$profilePage;
            Object it$iv9 = $composer.rememberedValue();
            if (invalid$iv9 || it$iv9 == Composer.Companion.getEmpty()) {
                Object navigateAction$signInOptionsClick = new ProfileActionRouter(profilePage9, 2);
                $composer.updateRememberedValue(navigateAction$signInOptionsClick);
                it$iv9 = navigateAction$signInOptionsClick;
            }
            Function0 navigateAction$signInOptionsClick = (Function0) it$iv9;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1687168924);
            boolean invalid$iv10 = $composer.changed(this.$profilePage);
            ProfilePage profilePage10 = this.$profilePage;
            Object it$iv10 = $composer.rememberedValue();
            if (invalid$iv10 || it$iv10 == Composer.Companion.getEmpty()) {
                Object navigateAction$pageContent$iv = new DetailsViewBinder(profilePage10, 2);
                $composer.updateRememberedValue(navigateAction$pageContent$iv);
                it$iv10 = navigateAction$pageContent$iv;
            }
            Function0 navigateAction$pageContent$iv = (Function0) it$iv10;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1687172250);
            boolean invalid$iv11 = $composer.changed(this.$profilePage);
            ProfilePage profilePage11 = this.$profilePage;
            Object it$iv11 = $composer.rememberedValue();
            if (invalid$iv11 || it$iv11 == Composer.Companion.getEmpty()) {
                Object navigateAction$FetchDeclinedCard$iv = new SettingsActionRouter(profilePage11, 1);
                $composer.updateRememberedValue(navigateAction$FetchDeclinedCard$iv);
                it$iv11 = navigateAction$FetchDeclinedCard$iv;
            }
            Function0 navigateAction$FetchDeclinedCard$iv = (Function0) it$iv11;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1687176290);
            boolean invalid$iv12 = $composer.changed(this.$profilePage);
            ProfilePage profilePage12 = this.$profilePage;
            Object it$iv12 = $composer.rememberedValue();
            if (invalid$iv12 || it$iv12 == Composer.Companion.getEmpty()) {
                Object navigateAction$onPageRefresh$iv = new CardTabFunction(profilePage12, 2);
                $composer.updateRememberedValue(navigateAction$onPageRefresh$iv);
                it$iv12 = navigateAction$onPageRefresh$iv;
            }
            Function0 navigateAction$onPageRefresh$iv = (Function0) it$iv12;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1687181645);
            boolean invalid$iv13 = $composer.changed(this.$profilePage);
            ProfilePage profilePage13 = this.$profilePage;
            Object it$iv13 = $composer.rememberedValue();
            if (invalid$iv13 || it$iv13 == Composer.Companion.getEmpty()) {
                Object viewDestinationAction$iv = new CardTabViewFunction(profilePage13, 4);
                $composer.updateRememberedValue(viewDestinationAction$iv);
                it$iv13 = viewDestinationAction$iv;
            }
            Function0 viewDestinationAction$iv = (Function0) it$iv13;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1687184475);
            boolean invalid$iv14 = $composer.changed(this.$profilePage);
            ProfilePage profilePage14 = this.$profilePage;
            Object it$iv14 = $composer.rememberedValue();
            if (invalid$iv14 || it$iv14 == Composer.Companion.getEmpty()) {
                Object viewDestinationAction$iv2 = new ActionCallback(profilePage14, 2);
                $composer.updateRememberedValue(viewDestinationAction$iv2);
                it$iv14 = viewDestinationAction$iv2;
            }
            Function0 viewDestinationAction$iv2 = (Function0) it$iv14;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1687193463);
            boolean invalid$iv15 = $composer.changed(this.$profilePage);
            ProfilePage profilePage15 = this.$profilePage;
            Object it$iv15 = $composer.rememberedValue();
            if (invalid$iv15 || it$iv15 == Composer.Companion.getEmpty()) {
                // Built last and passed as the sixteenth argument, just before backButtonResId.
                Object viewDestinationAction$navigateAddPaymentsFlow = new HomeCommandRunner(profilePage15, 1);
                $composer.updateRememberedValue(viewDestinationAction$navigateAddPaymentsFlow);
                it$iv15 = viewDestinationAction$navigateAddPaymentsFlow;
            }
            Function0 viewDestinationAction$navigateAddPaymentsFlow = (Function0) it$iv15;
            $composer.endReplaceGroup();
            // ProfileScreenContent takes the margin, the state, the fourteen callbacks in build
            // order, backButtonResId, and the possibly null goBack cast to Function0. Casting null
            // succeeds, so when the back reference is not built, null passes straight through.
            ProfileScreenKt.ProfileScreenContent(margin, state, profileAction$LegalLinks, profileAction$pageContent$lambda$10$lambda$9, profileAction$onPageRefresh, nativeShareClick$iv, nativeShareClick$iv2, navigateAction$signInOptionsClick$iv, navigateAction$pageTitle$iv, navigateAction$signInOptionsClick, navigateAction$pageContent$iv, navigateAction$FetchDeclinedCard$iv, navigateAction$onPageRefresh$iv, viewDestinationAction$iv, viewDestinationAction$iv2, viewDestinationAction$navigateAddPaymentsFlow, backButtonResId, (Function0) goBack, $composer, 0, 0, 0);
            return;
        }
        // On the skip path the composer jumps past every group of this body, so no callback is
        // rebuilt and no state is read.
        $composer.skipToGroupEnd();
    }
}
