package affirm.ui.modal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.merchant.BottomSheetState;

import z0.J0_2;

/**
 * Adapts ShowModalBottomSheet to a Function2 for a single BottomSheetState.
 */
public final class DialogContentWrapper implements Function2 {
    public final BottomSheetState dialogModel;

    public DialogContentWrapper(BottomSheetState dialogModel, int i) {
        this.dialogModel = dialogModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        z0.l_2 composer = (z0.l_2) composerArg;
        // changedArg is ignored. Flags always come from J0_2.a(1), whatever the caller passes.
        int flags = J0_2.a(1);
        ModalBottomSheetComposablesKt.ShowModalBottomSheet(dialogModel, composer, flags);
        return Unit.INSTANCE;
    }
}
