/*
 * A click action that first runs a callback and then starts a LoadFiltersCoroutine for the
 * captured SheetState in the captured CoroutineScope.
 */
package app.search.ui;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchCoroutineAction implements Function0 {
    public final Function0 $callback;
    public final CoroutineScope scope;
    public final SheetState sheetState;

    public LaunchCoroutineAction(CoroutineScope scope, Function0 callback, SheetState sheetState) {
        this.$callback = callback;
        this.scope = scope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        // The callback runs synchronously before the LoadFiltersCoroutine is created and passed to
        // launch with the captured scope.
        this.$callback.invoke();
        LoadFiltersCoroutine coroutine = new LoadFiltersCoroutine(this.sheetState, null);
        // launch returns as soon as the coroutine is scheduled, so invoke can return Unit before
        // the coroutine body finishes. The coroutine's lifetime is tied to scope, so cancelling
        // the scope cancels it.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
        return Unit.INSTANCE;
    }
}
