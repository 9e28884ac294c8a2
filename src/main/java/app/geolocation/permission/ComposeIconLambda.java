/*
 * Renders an icon resource with a list of colors through RenderItemList. It keeps the caller's
 * changed flags for use on each invocation.
 */
package app.geolocation.permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeIconLambda implements Function2 {
    public final int iconRes;
    public final kotlinx.collections.immutable.ImmutableList colors;
    public final int changed;

    public ComposeIconLambda(int iconRes, int changed, kotlinx.collections.immutable.ImmutableList colors) {
        this.iconRes = iconRes;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
        // Sets the lowest bit of the stored flags before updating them. For example, a stored
        // changed value of 6 becomes 7, and 7 stays 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        GeoLocationPermissionContentKt.RenderItemList(this.iconRes, this.colors, currentComposer, flags);
        return Unit.INSTANCE;
    }
}
