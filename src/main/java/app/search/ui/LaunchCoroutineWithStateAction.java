package app.search.ui;


import Cw.g_2;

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
        // Each call builds a new HideSheetEffect and passes it to g_2.c with the captured scope.
        FenreToSheetKt.HideSheetEffect effect = new FenreToSheetKt.HideSheetEffect(this.sheetState, null);
        g_2.c(scope, null, null, effect, 3);
        return Unit.INSTANCE;
    }
}
