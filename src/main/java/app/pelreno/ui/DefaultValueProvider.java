package app.pelreno.ui;

import kotlin.jvm.functions.Function0;

/**
 * Returns a new instance on every call, so callers never share one.
 */
public final class DefaultValueProvider implements Function0 {
    @Override
    public final Object invoke() {
        return new com.google.maps.android.compose.CameraPositionState(0);
    }
}
