/*
 * An Rx Action that runs the supplied callback and then clears the FenreRelManager. If the
 * callback throws, the clear is skipped.
 */
package app.lorvator;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.functions.Function0;

public final class CallbackAndFinishAction implements Action {
    public final Function0 callback;
    public final FenreRelManager fenreRelManager;

    public CallbackAndFinishAction(FenreRelManager fenreRelManager, Function0 callback) {
        this.callback = callback;
        this.fenreRelManager = fenreRelManager;
    }

    @Override
    public final void run() {
        this.callback.invoke();
        this.fenreRelManager.clear();
    }
}
