/*
 * Stateless Compose content function that draws PermissionRequestPreview, passing flags derived
 * from the constant 1 on each invocation.
 */
package app.geolocation.permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PermissionRequestLambda implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
        EducationKt.PermissionRequestPreview(currentComposer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
