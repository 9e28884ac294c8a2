/*
 * Function1 that hands reduce a copy of the presenter's current state with the recent-decline
 * checkout loading flag set to the given boolean.
 */
package app.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateBooleanCallback implements Function1 {

    public final CardTabPresenter f$0;

    @Override
    public Object invoke(Object p1) {
        // Unboxing means a null argument throws NullPointerException.
        return invoke(((Boolean)p1).booleanValue());
    }

    public final Unit invoke(boolean it2) {
        CardState state = this.f$0.state;
        // Only it2 is a live value: the recent decline's checkout is loading.
        this.f$0.reduce(state.withRecentDeclineCheckoutLoading(it2));
        return Unit.INSTANCE;
    }

    public StateBooleanCallback(CardTabPresenter cardTabPresenter) {
        this.f$0 = cardTabPresenter;
    }
}
