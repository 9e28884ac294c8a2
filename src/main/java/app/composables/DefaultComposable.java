package app.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;
import z0.l_2;

/**
 * Holds no state, so every invocation draws ApprovedPageKt.Divider the same way.
 */
public final class DefaultComposable implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer = (l_2) obj;
        ((Integer) obj2).getClass();
        ApprovedPageKt.Divider(composer, J0_2.a(1));
        return Unit.INSTANCE;
    }
}
