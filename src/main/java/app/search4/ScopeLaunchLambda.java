/*
 * Starts a RefreshSuspendAction coroutine on the stored scope when invoked, gated on the bottom
 * sheet state.
 */
package app.search4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.material.BottomSheetScaffoldState;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeLaunchLambda implements Function0 {
    public ScopeLaunchLambda(final CoroutineScope scope, final BottomSheetScaffoldState state) {
        this.scope = scope;
        this.state = state;
    }

    @Override
    public Object invoke() {
        // Launches RefreshSuspendAction only when the bottom sheet is collapsed. Otherwise the call
        // does nothing.
        if (this.state.getBottomSheetState().isCollapsed()) {
            // launch returns at once without waiting. The coroutine uses the default start mode
            // and no extra context, and each run gets a new RefreshSuspendAction for the same
            // state. The collapsed check happens only before launch, never inside the coroutine.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> new RefreshSuspendAction(this.state).invoke((kotlin.coroutines.Continuation) c));
        }
        return Unit.INSTANCE;
    }

    public final CoroutineScope scope;
    public final BottomSheetScaffoldState state;
}
