/*
 * Stores a text resource, a color resource and the caller's flags, and renders them through
 * RenderPinLogo when invoked.
 */
package app.geolocation.permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeTextLambda implements Function2 {
    public final int textRes;
    public final int colorRes;
    public final int changed;

    public ComposeTextLambda(int textRes, int colorRes, int changed) {
        this.textRes = textRes;
        this.colorRes = colorRes;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
        // As in the icon lambda, the stored flags get their lowest bit set first, so a stored 4
        // becomes 5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        GeoLocationPermissionContentKt.RenderPinLogo(this.textRes, this.colorRes, currentComposer, flags);
        return Unit.INSTANCE;
    }
}
