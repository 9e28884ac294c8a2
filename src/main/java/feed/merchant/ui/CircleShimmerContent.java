package feed.merchant.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Reruns showCircleShimmer with the same modifier. The changed value is dropped, and the flag
 * argument comes from the constant 1.
 */
public final class CircleShimmerContent implements Function2 {
    public final Modifier modifier;

    public CircleShimmerContent(Modifier modifier, int changed) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object flags) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) flags).getClass();
        int bits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        CircleShimmerKt.showCircleShimmer(modifier, composer, bits);
        return Unit.INSTANCE;
    }
}
