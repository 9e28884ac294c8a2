/*
 * Builds the legal page body for Jetpack Compose. LegalPageScreen creates it with a LegalPage and
 * hands it to rememberComposableLambda, and the composer then calls invoke(Composer, int). A call
 * that is not skipped derives a margin from the current LocalDensity and the page's selectedIndex,
 * reads a flag from profileConfiguration, and fetches or builds five zero-argument callbacks. Each
 * callback is bound to the same page and stored in its own replace group. All of them go to
 * LegalScreensKt.LegalScreen by position, so the order of the groups and of the arguments decides
 * which control triggers which action.
 */
package com.eldarix.settings.apprefresh;

import app.home.DispatchCallable;

import app.onboarding.compose.DisposeLambda;
import app.onboarding.compose.LegalPageLambda;

import app.profile.LegalScreensKt;

import app.settings.dialogs.SettingsPageAction;

import savings.transactions.DeferredPageAction;

import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.runtime.Composer;

/**
 * Holds only the page. The Object overload of invoke unboxes the generic Function2 arguments, and
 * the typed overload does the work.
 */
public final class LegalPageContent implements Function2 {
    public final LegalPage $legalPage;

    public LegalPageContent(LegalPage legalPage) {
        this.$legalPage = legalPage;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // The body is skipped only when $changed & 3 equals 2 and the composer reports that it may
        // skip. In that case skipToGroupEnd keeps the content emitted before.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            // Consuming LocalDensity ties this body to the density in scope, so a density change
            // reaches the margin on the next recomposition.
            float margin = ((Density) $composer.consume(CompositionLocalsKt.getLocalDensity())).z(this.$legalPage.selectedIndex.getDp());
            boolean isReadOnly = this.$legalPage.profileConfiguration.isEnabled();
            // Each callback is cached in the composition and rebuilt only when the page instance changes.
            $composer.startReplaceGroup(1349154389);
            // Each group calls changed() itself because the comparison reads and writes a slot at
            // the current position. One shared check would leave the later groups reading the
            // wrong slots.
            boolean invalid$iv = $composer.changed(this.$legalPage);
            LegalPage legalPage = this.$legalPage;
            Object it$iv = $composer.rememberedValue();
            // A new lambda is built when B reports the page, or when z() returns the sentinel
            // Composer.Companion.getEmpty(). Otherwise the stored object is reused and cast to Function0.
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                // Slots are read by position. Adding, removing or reordering these five groups
                // makes later rememberedValue() calls return objects from other groups, and the
                // Function0 casts could then fail.
                Object pageAction$RetrieveTokens$iv = new LegalPageLambda(legalPage, 1);
                $composer.updateRememberedValue(pageAction$RetrieveTokens$iv);
                it$iv = pageAction$RetrieveTokens$iv;
            }
            Function0 pageAction$RetrieveTokens = (Function0) it$iv;
            // endReplaceGroup must pair with the start above on every path. A return between them
            // would unbalance the group stack.
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1349156058);
            boolean invalid$iv2 = $composer.changed(this.$legalPage);
            LegalPage legalPage2 = this.$legalPage;
            Object it$iv2 = $composer.rememberedValue();
            if (invalid$iv2 || it$iv2 == Composer.Companion.getEmpty()) {
                Object pageAction$pageTitle$iv = new DispatchCallable(legalPage2, 3);
                $composer.updateRememberedValue(pageAction$pageTitle$iv);
                it$iv2 = pageAction$pageTitle$iv;
            }
            Function0 pageAction$pageTitle = (Function0) it$iv2;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1349161605);
            boolean invalid$iv3 = $composer.changed(this.$legalPage);
            LegalPage legalPage3 = this.$legalPage;
            Object it$iv3 = $composer.rememberedValue();
            if (invalid$iv3 || it$iv3 == Composer.Companion.getEmpty()) {
                Object pageAction$pageTitle2 = new DisposeLambda(legalPage3, 2);
                $composer.updateRememberedValue(pageAction$pageTitle2);
                it$iv3 = pageAction$pageTitle2;
            }
            Function0 pageAction$pageTitle2 = (Function0) it$iv3;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1349164441);
            boolean invalid$iv4 = $composer.changed(this.$legalPage);
            LegalPage legalPage4 = this.$legalPage;
            Object it$iv4 = $composer.rememberedValue();
            if (invalid$iv4 || it$iv4 == Composer.Companion.getEmpty()) {
                Object pageAction$signInOptionsClick = new DeferredPageAction(legalPage4, 1);
                $composer.updateRememberedValue(pageAction$signInOptionsClick);
                it$iv4 = pageAction$signInOptionsClick;
            }
            Function0 pageAction$signInOptionsClick = (Function0) it$iv4;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1349169827);
            boolean invalid$iv5 = $composer.changed(this.$legalPage);
            LegalPage legalPage5 = this.$legalPage;
            Object it$iv5 = $composer.rememberedValue();
            if (invalid$iv5 || it$iv5 == Composer.Companion.getEmpty()) {
                Object pageAction$pageContent = new SettingsPageAction(legalPage5, 0);
                $composer.updateRememberedValue(pageAction$pageContent);
                it$iv5 = pageAction$pageContent;
            }
            Function0 pageAction$pageContent = (Function0) it$iv5;
            $composer.endReplaceGroup();
            // LegalScreen receives the margin, the flag, and then the five callbacks in the order
            // they were built.
            LegalScreensKt.LegalScreen(margin, isReadOnly, pageAction$RetrieveTokens, pageAction$pageTitle, pageAction$pageTitle2, pageAction$signInOptionsClick, pageAction$pageContent, $composer, 0);
            return;
        }
        $composer.skipToGroupEnd();
    }
}
