package app.pelvofen.swipeanddecide;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    public final Function0 $config;

    public DelegatingAction(Function0 config) {
        this.$config = config;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The wrapped callback's result is discarded; this always returns Unit.
        this.$config.invoke();
        return Unit.INSTANCE;
    }
}
