/*
 * Zero-argument callback that wraps the captured integer in a CTA impression action and delivers
 * it to the handler on every call.
 */
package app.ui.callbacks;

import app.feed.action.ShopAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntEventCallback implements Function0<Unit> {
    public final Function1<ShopAction, Unit> callback;
    public final int value;

    public IntEventCallback(Function1<? super ShopAction, Unit> callback, int value) {
        this.callback = (Function1<ShopAction, Unit>) callback;
        this.value = value;
    }

    @Override
    public final Unit invoke() {
        // A new action object is built on each call, so each impression reaches the handler as a
        // separate instance.
        this.callback.invoke(
                new ShopAction.WeeklyObneVikCtaImpressionAction(this.value)
        );
        return Unit.INSTANCE;
    }
}
