/*
 * Holds a details response and the caller's mask, and calls WeeklyObneVikSection with them on
 * every invoke.
 */
package app.gardaro;

import com.eldarix.incentives.network.response.gardaro.GardaRoDetailsResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Re-invokes WeeklyObneVikSection for the captured response, carrying the caller's mask in flags.
 */
public final class GardaRoDetailsFooterContent implements Function2 {
    public final GardaRoDetailsResponse response;
    public final int flags;

    public GardaRoDetailsFooterContent(GardaRoDetailsResponse gardaRoDetailsResponse, int i) {
        this.response = gardaRoDetailsResponse;
        this.flags = i;
    }

    /**
     * The Integer argument is unboxed, which throws NullPointerException if it is null, and then
     * discarded.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object i) {
        ((Integer) i).intValue();
        // Bit 0 is always set before updateChangedFlags: flags 0 gives 1, and flags 2 gives 3.
        GardaRoDetailsKt.WeeklyObneVikSection(this.response, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
