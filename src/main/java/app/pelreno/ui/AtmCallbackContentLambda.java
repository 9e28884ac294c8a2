/*
 * Restart block for the location-permission composable: each invoke casts its first argument to
 * the Composer and calls LocationPermissionRequest.requestLocationPermission with the captured
 * onSelect callback.
 */
package app.pelreno.ui;

import com.eldarix.savings.v2.implementation.atm.ui.LocationPermissionRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class AtmCallbackContentLambda implements Function2 {
    /**
     * Handed on unchanged at every invoke, so each rerun of the request reports to the same
     * callback.
     */
    public final Function1 onSelect;

    public AtmCallbackContentLambda(Function1 onSelect, int changed) {
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composer, Object event) {
        Composer currentComposer = (Composer) composer;
        ((Integer) event).intValue();
        LocationPermissionRequest.INSTANCE.requestLocationPermission(this.onSelect, currentComposer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
