/*
 * Holds a height and passes it to RenderItem whenever Compose invokes it with a composer.
 */
package app.geolocation.permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeSpacerLambda implements Function2 {
    public final int height;

    public ComposeSpacerLambda(int height, int changed) {
        this.height = height;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer argument is cast to Composer, so any other type throws ClassCastException.
        androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
        // Flags come from the fixed value 1 each time, whatever height is stored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        GeoLocationPermissionContentKt.RenderItem(this.height, currentComposer, flags);
        return Unit.INSTANCE;
    }
}
