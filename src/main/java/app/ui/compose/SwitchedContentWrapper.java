/*
 * Compose content lambda that picks one of two renderers by mode and passes each the stored action
 * plus a recomposition value built from its own flags. Both branches compute
 * updateChangedFlags(flags | 1), so the low bit is always set before the call: flags 6 becomes 7,
 * and flags 3 stays 3.
 */
package app.ui.compose;

import app.loans.ui2.PaymentsErrorStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SwitchedContentWrapper implements Function2 {
    public final int flags;
    public final Function0 function;
    public final int mode;

    /**
     * Argument order is flags, then mode, then action. Mode 0 draws the close button; any other
     * value shows PaymentsErrorStateKt.
     */
    public SwitchedContentWrapper(int flags, int mode, Function0 function) {
        this.mode = mode;
        this.function = function;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Function0 function = this.function;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (mode) {
            case 0:
                // Both branches dereference the second argument, so a null fails with
                // NullPointerException before anything renders; its value is otherwise ignored.
                num.getClass();
                int a = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SectionRenderer.renderCloseButton(function, composer, a);
                return Unit.INSTANCE;
            default:
                num.intValue();
                int a2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                PaymentsErrorStateKt.PaymentsErrorState(function, composer, a2);
                return Unit.INSTANCE;
        }
    }
}
