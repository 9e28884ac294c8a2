/*
 * Renders ConfirmationSheet as a Compose Function2 body, with a MutableState and three callbacks
 * for the primary, secondary and dismiss actions captured at construction. Each invoke casts the
 * first argument to Composer, derives flags from updateChangedFlags(1), forwards the four captured
 * values in that order and returns Unit.
 */
package app.browser4;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SheetContentLambda implements Function2 {
    public final MutableState state;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 onDismiss;
    
    public SheetContentLambda(MutableState state, Function0 onPrimary, Function0 onSecondary, Function0 onDismiss, int changed) {
        this.state = state;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onDismiss = onDismiss;
    }
    
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be an Composer, otherwise a ClassCastException is thrown here.
        Composer composer = (Composer) composerArg;
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        Function0 onSecondary = this.onSecondary;
        Function0 onDismiss = this.onDismiss;
        // onSecondary and onDismiss share the Function0 type, so swapping them here would still
        // compile but hand each callback to the other parameter.
        ConfirmationSheetKt.ConfirmationSheet(state, onPrimary, onSecondary, onDismiss, composer, flags);
        return Unit.INSTANCE;
    }
}
