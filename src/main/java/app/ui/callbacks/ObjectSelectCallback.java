/*
 * Raw-typed callback that asks the stored handler to refresh the feed page by passing the single
 * refresh-page action, then returns Unit.
 */
package app.ui.callbacks;

import app.feed.action.FeedAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ObjectSelectCallback implements Function0 {
    public final Function1 callback;

    public ObjectSelectCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(FeedAction.RefreshPageAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
