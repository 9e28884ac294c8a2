package com.eldarix.superapp.implementation.ui.mileza;

import app.display.SectionItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.AppThemeKt;

import androidx.compose.runtime.Composer;

/**
 * Wraps MileZaEduContent in AppThemeKt.AppTheme.
 */
public final class MileZaEduScreen implements Function2 {
    public final kotlinx.collections.immutable.ImmutableList<SectionItem> events;
    public final MileZaEduPage page;

    public MileZaEduScreen(kotlinx.collections.immutable.ImmutableList<? extends SectionItem> events, MileZaEduPage page) {
        this.events = (kotlinx.collections.immutable.ImmutableList<SectionItem>) events;
        this.page = page;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // Compose unless nothing changed and the group may be skipped.
        if ((changedFlags & 3) != 2 || !composer.getSkipping()) {
            // A new MileZaEduContent carrying the current events and page is created on
            // every pass that is not skipped.
            AppThemeKt.AppTheme(
                    (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(
                            2099043547, true,
                            new MileZaEduContent(this.events, this.page),
                            composer, 54),
                    composer,
                    6
            );
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
