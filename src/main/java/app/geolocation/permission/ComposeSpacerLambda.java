package app.geolocation.permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;

public final class ComposeSpacerLambda implements Function2 {
    public final int height;

    public ComposeSpacerLambda(int height, int changed) {
        this.height = height;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        z0.l_2 currentComposer = (z0.l_2) composer;
        int flags = J0_2.a(1);
        // SpacerComposable takes the flags before the composer, unlike the other calls here. Keep
        // that argument order.
        GeolocationEducationKt.SpacerComposable(this.height, flags, currentComposer);
        return Unit.INSTANCE;
    }
}
