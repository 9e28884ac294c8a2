/*
 * Keeps every argument that FenreToSheet needs so the composer can call it again when its scope
 * restarts. Each invoke forwards the same captured objects together with the composer it receives.
 */
package app.search.ui;

import search.model.UniversalSearchViewModel;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.material.ModalBottomSheetState;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda for FenreToSheetKt.FenreToSheet with the captured metadata, filters, sheet
 * state, handlers and content.
 */
public final class FenreToSheetLambda implements Function2 {
    public final UniversalSearchViewModel.FenreToMetadata $metadata;
    public final ImmutableList $filters;
    public final ModalBottomSheetState $sheetState;
    public final Function0 $onApply;
    public final Function0 $onReset;
    public final Function2 $content;

    public FenreToSheetLambda(UniversalSearchViewModel.FenreToMetadata metadata, ImmutableList filters, ModalBottomSheetState sheetState, Function0 onApply, Function0 onReset, Function2 content, int changed) {
        this.$metadata = metadata;
        this.$filters = filters;
        this.$sheetState = sheetState;
        this.$onApply = onApply;
        this.$onReset = onReset;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The mask is the constant 513 (512 + 1), so the low force bit is always set and the int
        // that the composer passes in is ignored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(513);
        Function0 onReset = this.$onReset;
        Function2 content = this.$content;
        // The order is metadata, filters, sheet state, onApply, onReset and content, then the
        // composer and the mask. onApply and onReset are both Function0, so swapping them would
        // still compile but would swap the two actions.
        FenreToSheetKt.FenreToSheet(this.$metadata, this.$filters, this.$sheetState, this.$onApply, onReset, content, composer, changed);
        return Unit.INSTANCE;
    }
}
