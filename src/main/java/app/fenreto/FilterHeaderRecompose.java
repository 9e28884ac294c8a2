/*
 * Restart lambda for FilterHeader. It captures the sheet state, title, dismiss callback and change
 * flags, and passes them back to FilterHeader with the Composer handed to invoke.
 */
package app.fenreto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.material.ModalBottomSheetState;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class FilterHeaderRecompose implements Function2 {
    public final ModalBottomSheetState sheetState;
    public final String title;
    public final Function0 onDismiss;
    public final int changed;

    public FilterHeaderRecompose(ModalBottomSheetState sheetState, String title, Function0 onDismiss, int changed) {
        this.sheetState = sheetState;
        this.title = title;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The captured flags get bit 0 set first, so 2 becomes 3 and 3 stays 3.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        FenreToKt.FilterHeader(this.sheetState, this.title, this.onDismiss, composer, flags);
        return Unit.INSTANCE;
    }
}
