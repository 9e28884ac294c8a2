/*
 * Binds a label and a click callback, so that invoking it with a Composer renders SecondaryButton.
 * The second invoke argument and the constructor's int are unused.
 */
package affirm.ui.modal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class InvokeWithActionFunction implements Function2 {
    public final String label;
    public final Function0 onClick;

    public InvokeWithActionFunction(String str, Function0 onClick, int i) {
        this.label = str;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The constant 7 is passed as is, and changing it changes the flags SecondaryButton
        // receives.
        int flags = RecomposeScopeImplKt.updateChangedFlags(7);
        ModalBottomSheetComposablesKt.SecondaryButton(this.label, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
