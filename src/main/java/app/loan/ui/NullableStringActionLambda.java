/*
 * Zero-argument callback that passes the captured string to a one-argument action, but only when
 * the string is non-null. A null value makes invoke a no-op that still returns Unit.
 */
package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NullableStringActionLambda implements Function0 {
    public final String value;
    public final Function1 action;

    public NullableStringActionLambda(String value, Function1 action) {
        this.value = value;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String value = this.value;
        if (value != null) {
            this.action.invoke(value);
        }
        return Unit.INSTANCE;
    }
}
