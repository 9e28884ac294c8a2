/*
 * Compose content lambda for the MileZa education page, holding the section items and the page it
 * was built for. Each invocation either skips its group or remembers a MileZaSwitchAction for the
 * page and passes it, with the items, to SectionRenderer.renderSections. MileZaEduScreen creates
 * one per pass inside AppTheme.
 */
package com.eldarix.superapp.implementation.ui.mileza;

import app.display.SectionItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.compose.MileZaSwitchAction;
import app.ui.compose.SectionRenderer;

import androidx.compose.runtime.Composer;

public final class MileZaEduContent implements Function2 {
    public final kotlinx.collections.immutable.ImmutableList<SectionItem> events;
    public final MileZaEduPage page;

    public MileZaEduContent(kotlinx.collections.immutable.ImmutableList<? extends SectionItem> events, MileZaEduPage page) {
        // The unchecked cast only changes the static element type; the same list object is stored.
        this.events = (kotlinx.collections.immutable.ImmutableList<SectionItem>) events;
        this.page = page;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        // The low two bits of the change flags drive skipping: with changed = 2, 2 & 3 = 2, so the
        // group is skipped if the composer allows it; with 0 or 1 it always composes.
        int changed = ((Number) $changed).intValue();

        // Compose unless nothing changed and the group may be skipped.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(-1726336355);
            // The action is rebuilt only when composer.B reports a change to the page or the
            // stored value equals Composer.Companion.getEmpty(). Otherwise the instance from composer.rememberedValue() is reused.
            boolean changedEvents = composer.changed(this.page);
            MileZaEduPage mileZaEduPage = this.page;
            Object rememberedValue = composer.rememberedValue();
            // The Empty sentinel marks a slot never filled, so the first pass always creates the
            // action.
            if (changedEvents || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new MileZaSwitchAction(mileZaEduPage, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function = (Function0) rememberedValue;
            composer.endReplaceGroup();
            SectionRenderer.renderSections(this.events, null, function, composer, 0, 2);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
