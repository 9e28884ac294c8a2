/*
 * Captures the seven arguments of AttitudeCard.showAttitude plus a second flags word, and replays
 * that call with the Composer from invoke.
 */
package app.loan.ui;

import labels.ActionLabelContentDescription;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes AttitudeCard.showAttitude with the captured arguments.
 */
public final class ScreenLambda implements Function2 {
    public final ActionLabelContentDescription copy;
    public final Function0 onClick;
    public final int flags;
    public final Integer iconRes;
    public final String label;
    public final String title;
    public final String subtitle;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * label, title and subtitle are all Strings, so swapping them would compile; the order matches
     * showAttitude's.
     */
    public ScreenLambda(ActionLabelContentDescription copy, Integer iconRes, String label, String title, String subtitle, Function0 onClick, androidx.compose.ui.Modifier modifier, int changed, int flags) {
        this.flags = flags;
        this.copy = copy;
        this.iconRes = iconRes;
        this.label = label;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // The first flags word always comes from the constant 1, while the captured flags field
        // goes unchanged as the last argument, after it.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        AttitudeCard.showAttitude(this.copy, this.iconRes, this.label, this.title, this.subtitle, this.onClick, this.modifier, composer, updateChangedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
