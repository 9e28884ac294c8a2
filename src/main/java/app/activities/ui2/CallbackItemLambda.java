/*
 * Zero-argument click callback that passes its captured CTA item to a one-argument handler and
 * returns Unit, so one shared handler can be bound to a single item.
 */
package app.activities.ui2;

import app.account.metadata.MetadataState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackItemLambda implements Function0 {
    public final Function1 onClick;
    public final MetadataState.Cta item;

    public CallbackItemLambda(Function1 function1, MetadataState.Cta cta) {
        this.onClick = function1;
        this.item = cta;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke(this.item);
        return Unit.INSTANCE;
    }
}
