/*
 * Zero-argument wrapper that, when invoked, hands the captured action to the captured one-argument
 * callback and then returns Unit. Nothing reaches the callback until invoke runs, and each invoke
 * passes the same action again.
 */
package app.obnevik;

import com.eldarix.shopping.network.api.anywhere.Action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionDispatchRunnable implements Function0 {
    public final Function1 callback;
    public final Action action;

    public ActionDispatchRunnable(Function1 callback, Action action) {
        this.callback = callback;
        this.action = action;
    }

    public final Object invoke() {
        this.callback.invoke(this.action);
        return Unit.INSTANCE;
    }
}
