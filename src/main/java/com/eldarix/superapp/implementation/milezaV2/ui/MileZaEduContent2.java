package com.eldarix.superapp.implementation.milezaV2.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.AppThemeKt;

import androidx.compose.runtime.Composer;

/**
 * Renders the purchasing-power education content inside AppTheme. The presenter and page are
 * captured once, so each instance always renders the same pair.
 */
public final class MileZaEduContent2 implements Function2 {
    public final MileZaEduPresenter $presenter;
    public final MileZaEduV2Page $this_setContentV2;

    public MileZaEduContent2(MileZaEduPresenter mileZaEduPresenter, MileZaEduV2Page mileZaEduV2Page) {
        this.$presenter = mileZaEduPresenter;
        this.$this_setContentV2 = mileZaEduV2Page;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Skip the group when the composer reports that nothing changed.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            // Runs when the low two bits of changed are 0, 1 or 3, or when composer.getSkipping() is false.
            // For example, changed = 6 has low bits 2, so it reaches G() only if i() is true.
            AppThemeKt.AppTheme((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1468081681, true, new MileZaEduContent(this.$presenter, this.$this_setContentV2), composer, 54), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
