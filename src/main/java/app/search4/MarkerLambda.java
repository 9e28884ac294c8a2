/*
 * Repeats one SearchContent.suggestionSection call later, given only a composer, with the stored
 * query, list, callback, coordinates and flag word.
 */
package app.search4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlinx.collections.immutable.ImmutableList;

public final class MarkerLambda implements Function2 {
    /**
     * Latitude and longitude are stored as separate raw doubles, not as a LatLng.
     */
    public MarkerLambda(final String query, final ImmutableList place, final Function1 onResult, final double latitude, final double longitude, final int changedFlags) {
        this.query = query;
        this.place = place;
        this.onResult = onResult;
        this.latitude = latitude;
        this.longitude = longitude;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(final Object composer, final Object changed) {
        ((Number)changed).intValue();
        // changedFlags gets its lowest bit set before updateChangedFlags: for example, 6 becomes
        // 7, while 7 stays 7.
        SearchContent.suggestionSection(this.query, this.place, this.onResult, this.latitude, this.longitude, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
        return Unit.INSTANCE;
    }

    public final String query;
    public final ImmutableList place;
    public final Function1 onResult;
    public final double latitude;
    public final double longitude;
    public final int changedFlags;
}
