/*
 * Same launch pattern as LaunchCoroutineAction, but the coroutine runs AwaitThenRun instead of
 * AwaitThenRunOnce. invoke starts it in the stored scope with the default start and an empty
 * context, then returns Unit at once.
 */
package app.affirm.sheet;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.material.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchPageCoroutineAction implements Function0 {
    public final Function0 callback;
    public final CoroutineScope scope;
    public final ModalBottomSheetState store;

    public LaunchPageCoroutineAction(CoroutineScope scope, Function0 callback, ModalBottomSheetState store) {
        this.scope = scope;
        this.store = store;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Each call starts an independent coroutine, so two quick invocations give two concurrent
        // AwaitThenRun jobs.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> AwaitThenRunKt.AwaitThenRun(this.store, this.callback, (kotlin.coroutines.Continuation) cont));
        return Unit.INSTANCE;
    }
}
