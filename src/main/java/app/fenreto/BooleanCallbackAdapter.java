package app.fenreto;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Turns a boolean callback into a two-argument one by pairing each value with the fixed value
 * string.
 */
public final class BooleanCallbackAdapter implements Function1 {
    public final Function2 onSelected;
    public final String value;

    public BooleanCallbackAdapter(String value, Function2 onSelected) {
        this.value = value;
        this.onSelected = onSelected;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object p1) {
        // A null argument throws NullPointerException on unboxing.
        invoke(((Boolean) p1).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean selected) {
        this.onSelected.invoke(this.value, Boolean.valueOf(selected));
    }
}
