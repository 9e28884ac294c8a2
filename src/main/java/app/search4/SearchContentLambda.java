/*
 * Each invoke re-runs SearchScreenKtKt.MerchantPager with the eight stored arguments and the
 * composer passed in, after unboxing and discarding the changed argument.
 */
package app.search4;

import com.eldarix.locationsearch.network.Place;

import java.util.Locale;

import com.google.maps.android.compose.CameraPositionState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlinx.collections.immutable.ImmutableList;

/**
 * Holds the arguments for SearchScreenKtKt.MerchantPager so the pager can be drawn again
 * later given only a composer.
 */
public final class SearchContentLambda implements Function2 {
    // The passed changed flags are not kept; the pager is always recomposed with fixed flags.
    public SearchContentLambda(final ImmutableList state, final String query, final Locale locale, final CameraPositionState mapState, final boolean enabled, final Place place, final Function1 onSelect, final Function0 onDismiss, final int changedFlags) {
        this.state = state;
        this.query = query;
        this.locale = locale;
        this.mapState = mapState;
        this.enabled = enabled;
        this.place = place;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(final Object composer, final Object changed) {
        ((Number)changed).intValue();
        // The flag word is the constant 1 on every call, whatever changed holds; unboxing changed
        // still throws on a null or non-Number value.
        SearchScreenKtKt.MerchantPager(this.state, this.query, this.locale, this.mapState, this.enabled, this.place, this.onSelect, this.onDismiss, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    public final ImmutableList state;
    public final String query;
    public final Locale locale;
    public final CameraPositionState mapState;
    public final boolean enabled;
    public final Place place;
    /**
     * onSelect and onDismiss are passed through; this class never calls them.
     */
    public final Function1 onSelect;
    public final Function0 onDismiss;
}
