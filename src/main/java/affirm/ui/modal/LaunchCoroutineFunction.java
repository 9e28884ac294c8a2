/*
 * A zero-argument callback that starts a coroutine in the stored scope to run a
 * LaunchCoroutineBlock built from the Material ModalBottomSheetState and a follow-up callback. It
 * returns Unit immediately after launching, so the caller does not wait for the block to finish.
 */
package affirm.ui.modal;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.material.ModalBottomSheetState;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchCoroutineFunction implements Function0 {
    public final CoroutineScope scope;
    public final ModalBottomSheetState sheetState;
    public final Function0 callback;

    public LaunchCoroutineFunction(CoroutineScope scope, Function0 callback, ModalBottomSheetState sheetState) {
        this.scope = scope;
        this.sheetState = sheetState;
        this.callback = callback;
    }

    /**
     * Each invocation builds a new LaunchCoroutineBlock and passes it to Cw.launch with scope.
     */
    @Override
    public final Object invoke() {
        LaunchCoroutineBlock block = new LaunchCoroutineBlock(this.sheetState, this.callback, null);
        // With an empty context and default start, the block is scheduled right away on the
        // scope's own dispatcher, and each call starts an independent coroutine.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
