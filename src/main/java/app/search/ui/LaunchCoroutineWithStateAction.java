/*
 * An action that launches a FenreToSheetKt.HideSheetEffect coroutine for the captured SheetState
 * in the captured scope, with no callback run beforehand.
 */
package app.search.ui;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchCoroutineWithStateAction implements Function0 {
    public final CoroutineScope scope;
    public final SheetState sheetState;

    public LaunchCoroutineWithStateAction(CoroutineScope scope, SheetState sheetState) {
        this.scope = scope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        // Each call builds a new HideSheetEffect and passes it to launch with the captured scope.
        FenreToSheetKt.HideSheetEffect effect = new FenreToSheetKt.HideSheetEffect(this.sheetState, null);
        // EmptyCoroutineContext adds no elements, so the coroutine runs in the scope's own context
        // and is cancelled along with that scope.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, effect);
        return Unit.INSTANCE;
    }
}
