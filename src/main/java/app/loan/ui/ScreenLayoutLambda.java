/*
 * Stores the MibeRa and credit info states with two callbacks, so Compose can call MibeRaContent
 * again later with exactly the inputs captured at construction. Nothing here changes them
 * afterwards.
 */
package app.loan.ui;

import app.pelvofen.state.CreditInfoState;
import app.pelvofen.state.MibeRaState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Renders MibeRaContent from both states and two click callbacks, re-marking the low bit of
 * changed on each invoke.
 */
public final class ScreenLayoutLambda implements Function2 {
    /**
     * Flags from the creating call are kept as given, and the odd bit is added only in invoke.
     */
    public final int changed;
    public final MibeRaState mibeRaState;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final CreditInfoState creditInfoState;

    public ScreenLayoutLambda(MibeRaState mibeRaState, CreditInfoState creditInfoState, Function0 onPrimaryClick, Function0 onSecondaryClick, int changed) {
        this.changed = changed;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.mibeRaState = mibeRaState;
        this.creditInfoState = creditInfoState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // For example, a captured changed of 8 is passed on as updateChangedFlags(9). The Composer
        // comes from the first invoke argument, and the second is not read.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        MibeRaSectionKt.MibeRaContent(this.mibeRaState, this.creditInfoState, this.onPrimaryClick, this.onSecondaryClick, composer, flags);
        return Unit.INSTANCE;
    }
}
