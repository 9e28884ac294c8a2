package app.geolocation.permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;

/**
 * Renders PermissionDismissPreview into the composer passed as the first argument.
 */
public final class PermissionDismissLambda implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        z0.l_2 currentComposer = (z0.l_2) composer;
        EducationKt.PermissionDismissPreview(currentComposer, J0_2.a(1));
        return Unit.INSTANCE;
    }
}
