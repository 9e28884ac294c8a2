/*
 * Builds a zero-argument callback that passes the captured Action to a one-argument handler.
 */
package app.loans.ui2;

import com.eldarix.loans.network.purchaseManagement.Action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker implements Function0 {
    public final Action $action;
    public final Function1 $onAction;

    public ActionInvoker(Action action, Function1 onAction) {
        this.$action = action;
        this.$onAction = onAction;
    }

    @Override
    public final Object invoke() {
        Action action = this.$action;
        // When the action is null, the handler is never called, so it never receives null.
        // Unit.INSTANCE is still returned.
        if (action != null) {
            this.$onAction.invoke(action);
        }
        return Unit.INSTANCE;
    }
}
