package affirm.ui.modal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import z0.J0_2;

public final class InvokeWithTextAction implements Function2 {
    public final String text;
    public final Function0 onClick;

    public InvokeWithTextAction(String str, Function0 onClick, int i) {
        this.text = str;
        this.onClick = onClick;
    }

    /**
     * Renders PromoLink with the stored text and callback. Only the composer argument is read.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        z0.l_2 composer = (z0.l_2) obj;
        int flags = J0_2.a(1);
        PromoComposablesKt.PromoLink(this.text, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
