package app.pelvofen.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NullableStringCallback implements Function0 {
    public final String value;
    public final Function1 callback;

    public NullableStringCallback(String str, Function1 function1) {
        this.value = str;
        this.callback = function1;
    }

    /**
     * A null value skips the callback; Unit is returned either way.
     */
    @Override
    public final Object invoke() {
        String str = this.value;
        if (str != null) {
            this.callback.invoke(str);
        }
        return Unit.INSTANCE;
    }
}
