/*
 * Click handler that binds one dialog option to an action callback, passing the option's action to
 * that callback when invoked.
 */
package app.detail;

import com.eldarix.loans.network.purchaseManagement.DialogOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DialogOptionClick implements Function0 {
    public final Function1 $onAction;
    public final DialogOption $option;

    public DialogOptionClick(Function1 function1, DialogOption dialogOption) {
        $onAction = function1;
        $option = dialogOption;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // getAction() is read at click time, not when the handler is built.
        $onAction.invoke($option.getAction());
        return Unit.INSTANCE;
    }
}
