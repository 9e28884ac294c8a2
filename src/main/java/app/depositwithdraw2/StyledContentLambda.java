/*
 * Holds the arguments of the quick-amount options row so Compose can call it again with a new
 * Composer. invoke forwards the modifier, the item list and the selection callback to
 * DepositWithdrawContentKt.QuickAmountOptions. It then passes the composer and a flag word made
 * from the stored changed value with bit 0 set.
 */
package app.depositwithdraw2;

import androidx.compose.ui.Modifier;
import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StyledContentLambda implements Function2 {

    public final Modifier modifier;

    public final ImmutableList items;

    public final Function1 callback;

    /**
     * Stored as given. The OR in invoke never writes back, so every call starts from this same
     * value.
     */
    public final int changed;

    /**
     * Parameter order differs from field order. The flags come first and items last.
     */
    public StyledContentLambda(int changed, Modifier modifier, Function1 function1, ImmutableList items) {
        this.modifier = modifier;
        this.items = items;
        this.callback = function1;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the composer is taken from invoke's arguments. The second argument must be an
        // Integer, but its value is discarded.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ImmutableList items = this.items;
        Function1 function1 = this.callback;
        DepositWithdrawContentKt.QuickAmountOptions(this.modifier, items, function1, composer, a);
        return Unit.INSTANCE;
    }
}
