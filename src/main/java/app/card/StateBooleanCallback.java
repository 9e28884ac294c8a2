package app.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes one boolean into the card tab state and keeps every other field.
 */
public final class StateBooleanCallback implements Function1 {

    public final CardTabPresenter f$0;

    @Override
    public Object invoke(Object p1) {
        // Unboxing means a null argument throws NullPointerException.
        return invoke(((Boolean)p1).booleanValue());
    }

    public final Unit invoke(boolean it2) {
        CardTabState state = this.f$0.state;
        // Only it2 is a live value. The placeholders and the two trailing masks decide which
        // fields keep their current values, so the masks must change along with the position of
        // it2.
        this.f$0.reduce(CardTabState.copy$default(state, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, null, null, null, false, null, null, null, false, null, null, it2, null, false, false, false, false, null, false, null, null, null, null, false, false, -1, 65533));
        return Unit.INSTANCE;
    }

    public StateBooleanCallback(CardTabPresenter cardTabPresenter) {
        this.f$0 = cardTabPresenter;
    }
}
