/*
 * Click handler that calls showFilters, then launches an ExpandSheetCoroutine for the sheet state
 * on the given scope.
 */
package app.fenreto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

import androidx.compose.material3.SheetState;

import kotlinx.coroutines.CoroutineScope;

public final class ShowFiltersAction implements Function0 {
    public final Function0 showFilters;
    public final CoroutineScope scope;
    public final SheetState sheetState;

    public ShowFiltersAction(CoroutineScope scope, Function0 showFilters, SheetState sheetState) {
        this.showFilters = showFilters;
        this.scope = scope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        this.showFilters.invoke();
        // The coroutine is created only after showFilters returns. launch does not wait for it, so
        // invoke returns before that coroutine has finished.
        ExpandSheetCoroutine block = new ExpandSheetCoroutine(this.sheetState, null);
        BuildersKt.launch$default(this.scope, null, null, block, 3, null);
        return Unit.INSTANCE;
    }
}
