/*
 * Re-runs MapPinMarker.drawPin with a LatLng position and click callback fixed at construction, so
 * Compose can redraw the same pin at the same spot.
 */
package app.pelreno.ui;

import com.google.android.gms.maps.model.LatLng;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class MapMarkerContent implements Function2 {
    public final Function0 onClick;
    public final LatLng position;

    /**
     * The constructor takes the position first though the fields declare onClick first; drawPin
     * receives position, then onClick.
     */
    public MapMarkerContent(LatLng latLng, Function0 onClick, int changed) {
        this.position = latLng;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object event) {
        Composer currentComposer = (Composer) composer;
        ((Integer) event).intValue();
        MapPinMarker.drawPin(this.position, this.onClick, currentComposer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
