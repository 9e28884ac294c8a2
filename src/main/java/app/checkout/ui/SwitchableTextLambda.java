/*
 * Restart lambda that redraws either an upsell title or the location permission request, depending
 * on the stored int.
 */
package app.checkout.ui;

import com.eldarix.savings.v2.implementation.atm.ui.LocationPermissionRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SwitchableTextLambda implements Function2 {
    public final int second;
    public final Object value;

    /**
     * Only i2 is kept, in the field named second, and i is dropped. With 0, value must be a
     * String.
     */
    public SwitchableTextLambda(int i, int i2, Object obj) {
        this.second = i2;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.second) {
            case 0:
                int _UpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                UpsellBannerComponents.UpsellTitle((String) this.value, composer, _UpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                // Unlike the title branch, the flags are the first argument here, and value must
                // be a Function1 or the cast throws.
                LocationPermissionRequest.requestLocationPermission(RecomposeScopeImplKt.updateChangedFlags(1), (Function1) this.value, composer);
                return Unit.INSTANCE;
        }
    }
}
