/*
 * Applies AffirmTheme around a remembered ResultItemLambda built from the item and page held here;
 * when the inputs are unchanged and the composer may skip, it skips instead.
 */
package com.eldarix.card.implementation.search;

import affirm.theme.AffirmThemeKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FenviRixPageLambda implements Function2 {
    /**
     * $state holds the item and $presenterFactory holds the page; both go to ResultItemLambda in
     * that order.
     */
    public final CardTabFenviRixItem $state;
    public final CardTabFenviRixPage $presenterFactory;

    public FenviRixPageLambda(CardTabFenviRixItem cardTabFenviRixItem, CardTabFenviRixPage cardTabFenviRixPage) {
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
            AffirmThemeKt.AffirmTheme(ComposableLambdaKt.rememberComposableLambda(392215052, true, new ResultItemLambda($state, $presenterFactory), composer, 54), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
