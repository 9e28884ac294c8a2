/*
 * Captures a title, a list of items, an action callback, a latitude and longitude, and the
 * caller's changed bits. On each invoke with a Composer it calls ShopContent.shopInStoreRow again
 * with them, in constructor order, and returns Unit.
 */
package app.search4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlinx.collections.immutable.ImmutableList;

public final class ShopResultComposerH implements Function2 {

    public final String title;
    public final ImmutableList items;
    public final Function1 onAction;
    /**
     * Latitude and longitude are plain doubles passed in that order; swapping them would move the
     * row's location.
     */
    public final double latitude;
    public final double longitude;
    public final int changed;

    public ShopResultComposerH(String title, ImmutableList items, Function1 onAction, double latitude, double longitude, int changed) {
        this.title = title;
        this.items = items;
        this.onAction = onAction;
        this.latitude = latitude;
        this.longitude = longitude;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Stored changed is ORed with 1 before updateChangedFlags, e.g. 8 becomes 9.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ShopContent.shopInStoreRow(title, items, onAction, latitude, longitude, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
