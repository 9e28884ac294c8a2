/*
 * Invokes a stored callback whose arity depends on kind. Kind 0 calls it with no arguments, and
 * any other kind calls it with three.
 */
package app.shop.merchant;

import com.eldarix.superapp.implementation.ui.SuperAppUiEvent;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ErrorDispatchAction implements Function0 {
    public final int kind;
    /**
     * Must be a Function0 when kind is 0 and a Function3 otherwise; a mismatch throws
     * ClassCastException when invoked.
     */
    public final Function callback;

    public ErrorDispatchAction(Function function, int kind) {
        this.kind = kind;
        this.callback = function;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function0) this.callback).invoke();
                return Unit.INSTANCE;
            default:
                // Non-zero kinds always report ERROR, with null for the other two arguments.
                SuperAppUiEvent.MileZaSeen.MileZaState errorState = SuperAppUiEvent.MileZaSeen.MileZaState.ERROR;
                ((Function3) this.callback).invoke(errorState, null, null);
                return Unit.INSTANCE;
        }
    }
}
