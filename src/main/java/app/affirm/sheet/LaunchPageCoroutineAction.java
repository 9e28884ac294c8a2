package app.affirm.sheet;

import w0.Z5_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchPageCoroutineAction implements Function0 {
    public final Function0 $callback;
    public final Hw.c_2 $scope;
    public final Z5_2 $store;

    public LaunchPageCoroutineAction(Hw.c_2 scope, Function0 callback, Z5_2 store) {
        this.$scope = scope;
        this.$store = store;
        this.$callback = callback;
    }

    @Override
    public final Object invoke() {
        // Like LaunchCoroutineAction but with AwaitThenRun. Every call builds a fresh instance
        // bound to the store and callback.
        Cw.g_2.c(this.$scope, null, null, new AwaitThenRun(this.$store, this.$callback, null), 3);
        return Unit.INSTANCE;
    }
}
