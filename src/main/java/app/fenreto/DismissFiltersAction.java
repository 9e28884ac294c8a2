/*
 * Click handler that starts a FenreToSheetCollector coroutine on the given scope for the sheet
 * state, then calls onComplete.
 */
package app.fenreto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

import androidx.compose.material3.SheetState;

import kotlinx.coroutines.CoroutineScope;

public final class DismissFiltersAction implements Function0 {
    public final CoroutineScope scope;
    public final Function0 onComplete;
    public final SheetState sheetState;

    public DismissFiltersAction(CoroutineScope scope, Function0 onComplete, SheetState sheetState) {
        this.scope = scope;
        this.onComplete = onComplete;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        FenreToSheetCollector block = new FenreToSheetCollector(this.sheetState, null);
        BuildersKt.launch$default(this.scope, null, null, block, 3, null);
        // launch returns without waiting for the coroutine, so onComplete runs before the sheet
        // work is known to have finished.
        this.onComplete.invoke();
        return Unit.INSTANCE;
    }
}
