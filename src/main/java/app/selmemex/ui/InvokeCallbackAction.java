/*
 * Function0 that runs the captured SelmeMexButtonCta's onClick on every invoke and returns Unit.
 */
package app.selmemex.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeCallbackAction implements Function0 {
    public final SelmeMexButtonCta callback;

    public InvokeCallbackAction(SelmeMexButtonCta callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // The callback is looked up through getOnClick at call time.
        this.callback.getOnClick().invoke();
        return Unit.INSTANCE;
    }
}
