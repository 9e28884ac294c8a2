/*
 * Compose lambda that captures the arguments of AddToWalletScreen. On invoke it calls that screen
 * with the stored values and the Composer passed in, then returns Unit, matching the Function2
 * shape that the Compose runtime calls back.
 */
package app.ui.action;

import androidx.compose.ui.Modifier;

import card.FormState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class StateMachineAction implements Function2 {
    public final Modifier state;
    public final FormState action;
    public final Function0 local;
    public final Function1 context;
    public final Function1 title;
    public final Function0 label;
    public final Function0 viewModelStore;

    /**
     * The constructor only stores the seven screen arguments; the changed value is not kept.
     */
    public StateMachineAction(Modifier state, FormState action, Function0 local, Function1 context, Function1 title, Function0 label, Function0 viewModelStore, int changed) {
        this.state = state;
        this.action = action;
        this.local = local;
        this.context = context;
        this.title = title;
        this.label = label;
        this.viewModelStore = viewModelStore;
    }

    /**
     * The changed flags sent to the screen are always computed from the constant 1 through
     * updateChangedFlags, not from changedFlags.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        // Field order must match AddToWalletScreen's parameters. composer must be an Composer, or the
        // cast throws ClassCastException.
        AddToWalletScreenKt.AddToWalletScreen(this.state, this.action, this.local, this.context, this.title, this.label, this.viewModelStore, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
