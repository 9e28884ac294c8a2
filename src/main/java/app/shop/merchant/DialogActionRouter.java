/*
 * Adapts a stored Kotlin function to a call with no arguments, with the mode deciding how. Mode 0
 * runs it as an optional Function0, mode 1 as a required Function0, and any other mode passes a
 * new CloseDialogAction to it as a Function1.
 */
package app.shop.merchant;

import com.eldarix.loans.network.purchaseManagement.CloseDialogAction;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DialogActionRouter implements Function0 {
    public final int mode;
    public final Function action;
    public DialogActionRouter(Function function, int mode) { this.mode = mode; this.action = function; }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Function0 function0 = (Function0) this.action;
                // Mode 0 accepts a null action and just returns Unit; mode 1 would throw on null.
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                ((Function0) this.action).invoke();
                return Unit.INSTANCE;
            default:
                CloseDialogAction closeDialogAction = new CloseDialogAction();
                ((Function1) this.action).invoke(closeDialogAction);
                return Unit.INSTANCE;
        }
    }
}
