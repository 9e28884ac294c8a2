/*
 * Captures a success screen, two texts, a float weight and the dismiss and chat click callbacks.
 * It replays SuccessContent with them when called with a composer. The incoming flags are unboxed
 * but ignored, and the stored $$changed with bit 0 set goes to updateChangedFlags.
 */
package app.income.refresh2;

import com.eldarix.superapp.network.income.IncomeRefreshResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class IncomeSuccessLambda implements Function2 {
    public final Function0 onChatClick;
    public final Function0 onDismiss;
    public final IncomeRefreshResponse.SuccessScreen screen;
    public final float weight;
    public final int $$changed;
    public final String subText;
    public final String bodyText;

    /**
     * subText comes before bodyText, matching the replayed call; both are Strings, so swapping
     * them would still compile.
     */
    public IncomeSuccessLambda(IncomeRefreshResponse.SuccessScreen successScreen, String subText, String bodyText, float weight, Function0 onDismiss, Function0 onChatClick, int changed) {
        this.screen = successScreen;
        this.subText = subText;
        this.bodyText = bodyText;
        this.weight = weight;
        this.onDismiss = onDismiss;
        this.onChatClick = onChatClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // With $$changed 8 the flags become updateChangedFlags(9).
        IncomeRefreshSuccessKt.SuccessContent(this.screen, this.subText, this.bodyText, this.weight, this.onDismiss, this.onChatClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
