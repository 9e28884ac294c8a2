/*
 * Click handler that first calls onShow, then starts a LoadFilterCoroutine for the sheet state on
 * the given scope.
 */
package app.fenreto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

import androidx.compose.material3.SheetState;

import kotlinx.coroutines.CoroutineScope;

public final class LoadFiltersAction implements Function0 {
    public final Function0 onShow;
    public final CoroutineScope scope;
    public final SheetState sheetState;

    public LoadFiltersAction(CoroutineScope scope, Function0 onShow, SheetState sheetState) {
        this.onShow = onShow;
        this.scope = scope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        this.onShow.invoke();
        LoadFilterCoroutine block = new LoadFilterCoroutine(this.sheetState, null);
        // The launch comes after onShow, so onShow has already returned when the coroutine is
        // scheduled, and launch itself does not wait.
        BuildersKt.launch$default(this.scope, null, null, block, 3, null);
        return Unit.INSTANCE;
    }
}
