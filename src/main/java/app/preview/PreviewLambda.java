/*
 * Stateless function of a composer and a changed value that draws
 * ShimmerPlaceholder.renderShimmer, passing flags rebuilt from the constant 7 and ignoring the
 * changed argument.
 */
package app.preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class PreviewLambda implements Function2 {
    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        ShimmerPlaceholder.renderShimmer(composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
