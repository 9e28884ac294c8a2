/*
 * Restart lambda for FilterFooter. It captures the sheet state, both button labels, both callbacks
 * and the change flags, and invoke calls FilterFooter again with the Composer passed in.
 */
package app.fenreto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.material.ModalBottomSheetState;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class FilterFooterRecompose implements Function2 {
    public final ModalBottomSheetState sheetState;
    public final String applyLabel;
    public final String clearLabel;
    public final Function0 onApply;
    public final Function0 onClear;
    public final int changed;

    public FilterFooterRecompose(ModalBottomSheetState sheetState, String applyLabel, String clearLabel, Function0 onApply, Function0 onClear, int changed) {
        this.sheetState = sheetState;
        this.applyLabel = applyLabel;
        this.clearLabel = clearLabel;
        this.onApply = onApply;
        this.onClear = onClear;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // ORing with 1 sets the lowest bit, so captured flags of 4 reach updateChangedFlags as 5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // applyLabel and clearLabel are both String, and onApply and onClear are both Function0,
        // so their order alone pairs each label with its action. The final 0 is passed unchanged.
        FenreToKt.FilterFooter(this.sheetState, this.applyLabel, this.clearLabel, this.onApply, this.onClear, composer, flags, 0);
        return Unit.INSTANCE;
    }
}
