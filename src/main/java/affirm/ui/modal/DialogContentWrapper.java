/*
 * Replays a call to ModalBottomSheetComposablesKt.ShowModalBottomSheet with a stored
 * BottomSheetState, so the sheet can be passed around as a Function2 that needs only a Composer.
 * Each invoke casts its first argument to Composer, so an object of any other type fails with
 * ClassCastException.
 */
package affirm.ui.modal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.merchant.BottomSheetState;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DialogContentWrapper implements Function2 {
    public final BottomSheetState dialogModel;

    public DialogContentWrapper(BottomSheetState dialogModel, int i) {
        this.dialogModel = dialogModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // changedArg is ignored. Flags always come from RecomposeScopeImplKt.updateChangedFlags(1), whatever the caller passes.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        ModalBottomSheetComposablesKt.ShowModalBottomSheet(dialogModel, composer, flags);
        return Unit.INSTANCE;
    }
}
