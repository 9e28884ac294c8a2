package affirm.ui.modal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;

public final class InvokeWithTextFunction implements Function2 {
    public final String text;

    public InvokeWithTextFunction(String str, int i) {
        this.text = str;
    }

    /**
     * Renders BodyText with the stored text. Only the first argument, cast to z0.l_2, is read.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        z0.l_2 composer = (z0.l_2) obj;
        int flags = J0_2.a(1);
        ModalBottomSheetComposablesKt.BodyText(this.text, composer, flags);
        return Unit.INSTANCE;
    }
}
