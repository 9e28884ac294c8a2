package com.eldarix.card.implementation.search;

import affirm.theme.AffirmThemeKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Outermost search layer. ProvideEnabledFlag wraps FenviRixPageLambda, which then applies
 * AffirmTheme, so ProvideEnabledFlag encloses the theme.
 */
public final class FenviRixScaffoldLambda implements Function2 {
    public final CardTabFenviRixItem $state;
    public final CardTabFenviRixPage $presenterFactory;

    public FenviRixScaffoldLambda(CardTabFenviRixItem cardTabFenviRixItem, CardTabFenviRixPage cardTabFenviRixPage) {
        this.$state = cardTabFenviRixItem;
        this.$presenterFactory = cardTabFenviRixPage;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Nothing changed and the composer may skip: skip this group.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Swapping this call with the theme layer changes which scope encloses which.
            AffirmThemeKt.ProvideEnabledFlag(ComposableLambdaKt.rememberComposableLambda(1870307013, true, new FenviRixPageLambda($state, $presenterFactory), composer, 54), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
