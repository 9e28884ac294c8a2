package app.search.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.SheetState;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs the click callback, then starts the sheet effect in the captured scope.
 */
public final class LaunchOnClickLambda implements Function0 {

    public final Function0 onEnter;
    public final CoroutineScope scope;
    public final SheetState navigator;

    public LaunchOnClickLambda(CoroutineScope scope,
                               Function0 onEnter,
                               SheetState navigator) {
        this.onEnter = onEnter;
        this.scope = scope;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        // onEnter runs first; if it throws, the sheet effect is never created or launched.
        this.onEnter.invoke();
        // Runs ShowSheetEffect for the sheet state in the captured scope.
        FenreToSheetKt.ShowSheetEffect showSheetEffect = new FenreToSheetKt.ShowSheetEffect(this.navigator, null);
        // A new ShowSheetEffect is built on every invocation, so each click launches its own.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, showSheetEffect);

        return Unit.INSTANCE;
    }
}
