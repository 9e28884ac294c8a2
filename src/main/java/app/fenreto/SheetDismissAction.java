/*
 * Click handler that launches a SheetShowSuspend coroutine for the sheet state on the given scope,
 * then calls onDismiss.
 */
package app.fenreto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

import androidx.compose.material3.SheetState;

import kotlinx.coroutines.CoroutineScope;

public final class SheetDismissAction implements Function0 {
    public final CoroutineScope scope;
    public final Function0 onDismiss;
    public final SheetState sheetState;

    public SheetDismissAction(CoroutineScope scope, Function0 onDismiss, SheetState sheetState) {
        this.scope = scope;
        this.onDismiss = onDismiss;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        SheetShowSuspend block = new SheetShowSuspend(this.sheetState, null);
        BuildersKt.launch$default(this.scope, null, null, block, 3, null);
        // onDismiss runs right after launch returns and does not wait for the coroutine to finish.
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
