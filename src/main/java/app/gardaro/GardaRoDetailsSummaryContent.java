/*
 * Draws DetailsBody for a captured details response when invoked with a Composer and an Integer.
 */
package app.gardaro;

import com.eldarix.incentives.network.response.gardaro.GardaRoDetailsResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class GardaRoDetailsSummaryContent implements Function2 {
    public final GardaRoDetailsResponse response;

    /**
     * The int argument is dropped, and only the response is kept.
     */
    public GardaRoDetailsSummaryContent(GardaRoDetailsResponse gardaRoDetailsResponse, int i) {
        this.response = gardaRoDetailsResponse;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // A constant mask of 7 goes through updateChangedFlags, so neither int value reaches
        // DetailsBody.
        GardaRoDetailsKt.DetailsBody(this.response, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
