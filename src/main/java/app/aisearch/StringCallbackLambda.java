/*
 * Binds a fixed string to a typed String callback. Invoking it passes that string and returns
 * Unit, and the constructor takes the string before the callback.
 */
package app.aisearch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallbackLambda implements Function0 {
    public final Function1<String, Unit> callback;
    public final String value;

    public StringCallbackLambda(String value, Function1 callback) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.callback.invoke(this.value);
        return Unit.INSTANCE;
    }
}
