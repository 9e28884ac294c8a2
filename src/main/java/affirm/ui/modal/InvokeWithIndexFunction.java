/*
 * Wraps a BottomSheetState and a material3 SheetState, so that invoking it with a Composer renders
 * ModalBottomSheet with both. The constructor's int is not kept.
 */
package affirm.ui.modal;

import app.merchant.BottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.SheetState;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class InvokeWithIndexFunction implements Function2 {
    public final BottomSheetState bottomSheetState;
    public final SheetState sheetState;

    public InvokeWithIndexFunction(BottomSheetState bottomSheetState, SheetState sheetState, int i) {
        this.bottomSheetState = bottomSheetState;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument is read, cast to androidx.compose.runtime.Composer. The second argument is ignored.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The constant here is 65, unlike the 1 used by the text renderers in this package, so
        // keep it when editing the call below.
        int flags = RecomposeScopeImplKt.updateChangedFlags(65);
        ModalBottomSheetComposablesKt.ModalBottomSheet(this.bottomSheetState, this.sheetState, composer, flags);
        return Unit.INSTANCE;
    }
}
