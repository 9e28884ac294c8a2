/*
 * Repeats one LocationPermissionRequests.requestLocationPermission call later, given only a
 * composer, using the stored onResult and flag word.
 */
package app.search4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class FlagsLambda implements Function2 {
    public FlagsLambda(final Function1 onResult, final int changedFlags) {
        this.onResult = onResult;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(final Object composer, final Object changed) {
        // The changed argument is never read. changedFlags gets its lowest bit set before
        // updateChangedFlags, so 0 becomes 1.
        LocationPermissionRequests.INSTANCE.requestLocationPermission((Function1)this.onResult, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
        return Unit.INSTANCE;
    }

    public final Function1 onResult;
    public final int changedFlags;
}
