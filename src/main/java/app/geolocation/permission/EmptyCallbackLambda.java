/*
 * Callback that ignores being called and simply returns Unit.
 */
package app.geolocation.permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyCallbackLambda implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
