/*
 * Wraps a click callback as a Compose content function. When Compose invokes it with a composer,
 * it draws the privacy link through RenderPrivacyLink.
 */
package app.geolocation.permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeActionLambda implements Function2 {
    public final Function0 onClick;

    public ComposeActionLambda(Function0 onClick, int changed) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
        // Flags are computed from the fixed value 1 on every invocation.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        GeoLocationPermissionContentKt.RenderPrivacyLink(this.onClick, currentComposer, flags);
        return Unit.INSTANCE;
    }
}
