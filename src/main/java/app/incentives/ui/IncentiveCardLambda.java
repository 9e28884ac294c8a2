/*
 * Captures everything incentiveBackground needs: modifier, incentive response, enabled flag, click
 * callback and a changed value. It replays that call when Compose invokes it with a composer.
 */
package app.incentives.ui;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.eldarix.incentives.network.api.response.gardaro.GardaRoIncentiveResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IncentiveCardLambda implements Function2 {
    public final Modifier modifier;
    public final GardaRoIncentiveResponse response;
    public final boolean enabled;
    public final Function0<Unit> onClick;
    /**
     * Unlike the constant flags in the sibling lambdas, this stored value feeds the flags sent on
     * invocation.
     */
    public final int changed;

    /**
     * enabled and the click callback are passed through unchanged.
     */
    public IncentiveCardLambda(Modifier modifier, GardaRoIncentiveResponse response, boolean enabled, Function0<Unit> function0, int changed) {
        this.modifier = modifier;
        this.response = response;
        this.enabled = enabled;
        this.onClick = function0;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changed is ORed with 1 before updateChangedFlags, so the lowest bit is always set; a
        // stored 6 becomes 7. The invocation's own Integer argument is ignored.
        IncentiveComposablesKt.incentiveBackground(modifier, response, enabled, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
