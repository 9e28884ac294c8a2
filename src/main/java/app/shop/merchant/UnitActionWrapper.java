/*
 * Wraps a Function0 so that invoking it runs the action and returns Unit instead of the action's
 * own result.
 */
package app.shop.merchant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitActionWrapper implements Function0 {
    public final Function0 action;

    public UnitActionWrapper(final Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();

        return Unit.INSTANCE;
    }
}
