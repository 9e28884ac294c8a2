/*
 * Keeps a bottom sheet state, two strings and the confirm and dismiss callbacks for the sheet's
 * action buttons. On invoke it casts the composer, unboxes and drops the incoming flags, and calls
 * SheetActionButtons with the stored values.
 */
package app.fenreto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.material.ModalBottomSheetState;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Holds the arguments for FenreToSheet.SheetActionButtons so the call can be made again later
 * with only a composer supplied.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * The saved flags replace any flags given at call time.
     */
    public final int $$changed;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final ModalBottomSheetState screenModel;
    public final String subtitle;
    public final String title;

    public ScreenContentLambda(ModalBottomSheetState screenModel, String title, String subtitle, Function0 onConfirm, Function0 onDismiss, int changed) {
        this.screenModel = screenModel;
        this.title = title;
        this.subtitle = subtitle;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The last argument 0 marks no parameter as defaulted; with $$changed 6 the flags become
        // updateChangedFlags(7).
        FenreToSheetKt.SheetActionButtons(this.screenModel, this.title, this.subtitle, this.onConfirm, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), 0);
    }
}
