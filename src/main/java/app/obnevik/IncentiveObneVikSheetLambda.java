/*
 * Restart callback for WeeklyObneVikCard. It captures every argument the card needs (modifier,
 * incentive, both callbacks, content and clock) and replays them in a single call whenever it is
 * invoked with a composer.
 */
package app.obnevik;

import androidx.compose.ui.Modifier;

import com.eldarix.incentives.network.api.response.gardaro.WeeklyObneVikResponse;

import datetime.Clock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class IncentiveObneVikSheetLambda implements Function2 {
    public final WeeklyObneVikResponse.IncentiveWeeklyObneVikResponse incentive;
    public final int changed;
    public final Function1 onAction;
    public final Function0 onDismiss;
    public final Clock clock;
    public final Modifier modifier;
    public final Function2 content;

    /**
     * Constructor parameters follow the same order as the WeeklyObneVikCard arguments. onDismiss
     * is a Function0 and onAction a Function1, so swapping them fails to compile rather than
     * misbehaving at runtime.
     */
    public IncentiveObneVikSheetLambda(Modifier modifier, WeeklyObneVikResponse.IncentiveWeeklyObneVikResponse incentiveWeeklyObneVikResponse, Function0 onDismiss, Function1 onAction, Function2 content, Clock clock, int changed) {
        this.modifier = modifier;
        this.incentive = incentiveWeeklyObneVikResponse;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.content = content;
        this.clock = clock;
        this.changed = changed;
    }

    /**
     * Replays WeeklyObneVikCard with the captured values; composerArg must be a androidx.compose.runtime.Composer, and changedArg is
     * ignored.
     */
    public final Object invoke(Object composerArg, Object changedArg) {
        // Sets the lowest bit of the captured flags, e.g. 4 becomes 5, and the result becomes the
        // card's last argument.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        WeeklyObneVikViewKt.WeeklyObneVikCard(this.modifier, this.incentive, this.onDismiss, this.onAction, this.content, this.clock, (androidx.compose.runtime.Composer) composerArg, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
