package app.onboarding.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;
import z0.l_2;

/**
 * Renders ProtectAaBottomSheetKt.TitleText. It holds no captured state, so every call produces the
 * same output.
 */
public final class ClearCacheLambda implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The arguments must be an l_2 and an Integer. The casts and the unboxing throw on null or
        // on any other type.
        l_2 composer = (l_2) obj;
        ((Integer) obj2).intValue();
        ProtectAaBottomSheetKt.TitleText(composer, J0_2.a(1));
        return Unit.INSTANCE;
    }
}
