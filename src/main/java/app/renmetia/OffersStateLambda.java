/*
 * Compose restart callback that re-renders one incentive card: it keeps the page, modifier and
 * response given at construction and, each time Compose invokes it with a Composer and an Integer,
 * calls renderIncentiveCard on that page with them.
 */
package app.renmetia;

import androidx.compose.ui.Modifier;

import com.eldarix.incentives.implementation.offers.GardaRoOffersPage;
import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class OffersStateLambda implements Function2 {
    public final GardaRoOffersPage this$0;
    public final Modifier $modifier;
    public final GardaRoRankedIncentivesResponse $response;

    /**
     * The trailing int argument is accepted but not stored.
     */
    public OffersStateLambda(GardaRoOffersPage gardaRoOffersPage, Modifier modifier, GardaRoRankedIncentivesResponse gardaRoRankedIncentivesResponse, int i) {
        this.this$0 = gardaRoOffersPage;
        this.$modifier = modifier;
        this.$response = gardaRoRankedIncentivesResponse;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer arrives first and the Integer second; the Integer is only checked for null,
        // so a null there throws NullPointerException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int stable = GardaRoOffersPage.$stable;
        // The changed flags passed on come from RecomposeScopeImplKt.updateChangedFlags(1), not from the caller's second argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        this.this$0.renderIncentiveCard(this.$modifier, this.$response, composer, changed);
        return Unit.INSTANCE;
    }
}
