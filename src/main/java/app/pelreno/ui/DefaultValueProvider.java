/*
 * Builds a new CameraPositionState on each call, targeting LatLng(0.0, 0.0) with zoom, tilt and
 * bearing all 0.
 */
package app.pelreno.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider implements Function0 {
    @Override
    public final Object invoke() {
        return com.google.maps.android.compose.CameraPositionState.Companion.invoke(new com.google.android.gms.maps.model.CameraPosition(new com.google.android.gms.maps.model.LatLng(0.0, 0.0), 0f, 0f, 0f));
    }
}
