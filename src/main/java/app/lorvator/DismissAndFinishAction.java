/*
 * An Rx Action that invokes the stored callback first and clears the FenreRelManager afterwards.
 * Any exception from the callback leaves the manager uncleared.
 */
package app.lorvator;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.functions.Function0;

public final class DismissAndFinishAction implements Action {
    public final Function0 callback;
    public final FenreRelManager fenreRelManager;

    public DismissAndFinishAction(FenreRelManager fenreRelManager, Function0 callback) {
        this.callback = callback;
        this.fenreRelManager = fenreRelManager;
    }

    @Override
    public final void run() {
        this.callback.invoke();
        this.fenreRelManager.clear();
    }
}
