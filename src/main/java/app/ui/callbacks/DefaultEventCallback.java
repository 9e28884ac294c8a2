/*
 * Zero-argument callback that sends the single disclosure-link click action to the stored handler
 * every time it runs, then returns Unit.
 */
package app.ui.callbacks;

import app.feed.action.ShopAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DefaultEventCallback implements Function0<Unit> {
    public final Function1<ShopAction, Unit> callback;

    public DefaultEventCallback(Function1<? super ShopAction, Unit> callback) {
        // The wildcard type is narrowed so the action can be passed without further casts.
        this.callback = (Function1<ShopAction, Unit>) callback;
    }

    @Override
    public final Unit invoke() {
        this.callback.invoke(ShopAction.DisclosureLinkClickAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
