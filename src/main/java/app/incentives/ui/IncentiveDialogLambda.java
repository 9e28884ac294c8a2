/*
 * Captures a modifier, a visible animation state and three callbacks. When Compose invokes it with
 * a composer, it renders LoanReminder with them in that same order.
 */
package app.incentives.ui;

import androidx.compose.ui.Modifier;

import activation.AnimationState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IncentiveDialogLambda implements Function2 {
    public final Modifier modifier;
    public final AnimationState.Visible state;
    public final Function0<Unit> onPrimary;
    public final Function0<Unit> onSecondary;
    public final Function0<Unit> onDismiss;

    /**
     * The three Function0 arguments are stored in order as onPrimary, onSecondary and onDismiss,
     * and they are forwarded in that order. Reordering them here reorders them in the LoanReminder
     * call.
     */
    public IncentiveDialogLambda(Modifier modifier, AnimationState.Visible state, Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03, int i) {
        this.modifier = modifier;
        this.state = state;
        this.onPrimary = function0;
        this.onSecondary = function02;
        this.onDismiss = function03;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The second argument is ignored after its cast, and the flags are the constant 1.
        LoanReminderKtKt.LoanReminder(modifier, state, onPrimary, onSecondary, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
