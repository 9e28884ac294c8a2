/*
 * Captures an action callback, a latitude and longitude, and the caller's changed bits, and on
 * each invoke with a Composer calls ShopContent.shopNearbyRow again with them, returning Unit.
 */
package app.search4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ShopResultComposerG implements Function2 {

    public final Function1 onAction;
    public final double latitude;
    public final double longitude;
    public final int changed;

    /**
     * Coordinates are kept as plain doubles, not a LatLng, and passed on in latitude, longitude
     * order.
     */
    public ShopResultComposerG(Function1 onAction, double latitude, double longitude, int changed) {
        this.onAction = onAction;
        this.latitude = latitude;
        this.longitude = longitude;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Stored changed has bit 0 set first, so 2 becomes 3.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ShopContent.shopNearbyRow(onAction, latitude, longitude, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
