/*
 * Passes an ATM location's id to a one-argument callback, turning a select-by-id callback into a
 * no-argument click action.
 */
package app.pelreno.ui;

import app.bottomsheet2.AtmLocation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallbackAction implements Function0 {
    public final AtmLocation locator;
    public final Function1 onValue;

    public StringCallbackAction(Function1 onValue, AtmLocation atmLocation2) {
        this.onValue = onValue;
        this.locator = atmLocation2;
    }

    @Override
    public final Object invoke() {
        // The id is read at click time from the captured location.
        String id = this.locator.getId();
        this.onValue.invoke(id);
        return Unit.INSTANCE;
    }
}
