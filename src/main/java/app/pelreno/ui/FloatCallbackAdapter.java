/*
 * Adapts a no-argument callback to a one-argument Float listener; ShakeModifier hands it to the
 * animation call in AnimateAsStateKt.b.
 */
package app.pelreno.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FloatCallbackAdapter implements Function1 {
    public final Function0 locator;

    public FloatCallbackAdapter(Function0 locator) {
        this.locator = locator;
    }

    @Override
    public final Object invoke(Object event) {
        ((Float) event).floatValue();
        this.locator.invoke();
        return Unit.INSTANCE;
    }
}
