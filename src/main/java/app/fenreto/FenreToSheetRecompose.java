/*
 * Stores the arguments and change flags of one FenreToSheet call and replays them whenever invoke
 * is called with a Composer. The second argument is cast to Integer and read, but its value is
 * discarded.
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
 * Restart lambda that calls FenreToSheet again with the arguments captured when the sheet was
 * first composed.
 */
public final class FenreToSheetRecompose implements Function2 {
    public final String title;
    public final ImmutableList filters;
    public final ModalBottomSheetState sheetState;
    public final Function0 onApply;
    public final Function0 onReset;
    public final Function0 onDismiss;
    public final Function2 content;
    public final int changed;

    public FenreToSheetRecompose(String title, ImmutableList filters, ModalBottomSheetState sheetState, Function0 onApply, Function0 onReset, Function0 onDismiss, Function2 content, int changed) {
        this.title = title;
        this.filters = filters;
        this.sheetState = sheetState;
        this.onApply = onApply;
        this.onReset = onReset;
        this.onDismiss = onDismiss;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is forced on before updateChangedFlags, so a captured changed of 0 becomes 1 and a
        // captured 5 stays 5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // This calls FenreToKt.FenreToSheet, while the content restart lambda calls
        // FenreToSheetKt. The three Function0 callbacks must stay in this order.
        FenreToKt.FenreToSheet(this.title, this.filters, this.sheetState, this.onApply, this.onReset, this.onDismiss, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
