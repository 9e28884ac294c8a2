/*
 * Captures a modifier and an incentive response. When called with a composer, it renders
 * ObneVikIncentiveDescription from them and returns Unit.
 */
package app.incentives.ui;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.eldarix.incentives.network.api.response.gardaro.GardaRoIncentiveResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GardaRoCardLambda implements Function2 {
    public final Modifier modifier;
    public final GardaRoIncentiveResponse response;

    public GardaRoCardLambda(Modifier modifier, GardaRoIncentiveResponse gardaRoIncentiveResponse, int i) {
        this.modifier = modifier;
        this.response = gardaRoIncentiveResponse;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A non-Integer second argument makes the cast throw; otherwise its value is ignored. The
        // composable gets the constant 1 through updateChangedFlags, the same as the content
        // lambda.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        DailyDealIncentiveViews.ObneVikIncentiveDescription(modifier, response, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
