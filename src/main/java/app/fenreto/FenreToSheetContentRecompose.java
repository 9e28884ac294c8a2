/*
 * Keeps every argument of one FenreToSheetContent call so that invoke can repeat that call against
 * the Composer it is given. The second invoke argument must be an Integer or the cast throws, but
 * its value plays no part in the flags. No field changes after construction, so each restart sees
 * the values from the original call.
 */
package app.fenreto;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.material.ModalBottomSheetState;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Restart lambda that calls FenreToSheetContent again with the captured title, filters, sheet
 * state, callbacks and content.
 */
public final class FenreToSheetContentRecompose implements Function2 {
    public final String title;
    public final ImmutableList filters;
    public final ModalBottomSheetState sheetState;
    public final Function0 onApply;
    public final Function0 onReset;
    public final Function0 onDismiss;
    public final Function2 content;

    public FenreToSheetContentRecompose(String title, ImmutableList filters, ModalBottomSheetState sheetState, Function0 onApply, Function0 onReset, Function0 onDismiss, Function2 content, int changed) {
        this.title = title;
        this.filters = filters;
        this.sheetState = sheetState;
        this.onApply = onApply;
        this.onReset = onReset;
        this.onDismiss = onDismiss;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags always start from the fixed 197185, so every restart passes
        // FenreToSheetContent the same base flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(197185);
        // onApply, onReset and onDismiss share the type Function0, so only their position tells
        // them apart. Swapping two of them here still compiles but wires the wrong action.
        FenreToSheetKt.FenreToSheetContent(this.title, this.filters, this.sheetState, this.onApply, this.onReset, this.onDismiss, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
