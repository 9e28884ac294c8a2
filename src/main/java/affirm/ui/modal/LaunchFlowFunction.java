/*
 * Each invoke launches a new LaunchFlowBlock, built from the stored ModalBottomSheetState and
 * callback, in the stored coroutine scope. It returns Unit without waiting, and repeated calls
 * start independent coroutines.
 */
package affirm.ui.modal;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.material.ModalBottomSheetState;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchFlowFunction implements Function0 {
    public final CoroutineScope scope;
    public final ModalBottomSheetState sheetState;
    public final Function0 callback;

    /**
     * Note the parameter order: callback comes before sheetState here, while LaunchFlowBlock takes
     * sheetState first.
     */
    public LaunchFlowFunction(CoroutineScope scope, Function0 callback, ModalBottomSheetState sheetState) {
        this.scope = scope;
        this.sheetState = sheetState;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        LaunchFlowBlock block = new LaunchFlowBlock(this.sheetState, this.callback, null);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
