package app.onboarding.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Renders ProtectAaBottomSheetKt.TitleText. It holds no captured state, so every call produces the
 * same output.
 */
public final class ClearCacheLambda implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The arguments must be an Composer and an Integer. The casts and the unboxing throw on null or
        // on any other type.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ProtectAaBottomSheetKt.TitleText(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
