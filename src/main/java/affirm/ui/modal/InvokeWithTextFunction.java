package affirm.ui.modal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class InvokeWithTextFunction implements Function2 {
    public final String text;

    public InvokeWithTextFunction(String str, int i) {
        this.text = str;
    }

    /**
     * Renders BodyText with the stored text. Only the first argument, cast to androidx.compose.runtime.Composer, is read.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        ModalBottomSheetComposablesKt.BodyText(this.text, composer, flags);
        return Unit.INSTANCE;
    }
}
