/*
 * Click handler that reports OpenFilters to the navigator and then starts a coroutine that runs
 * SheetStateBlock on the captured SheetState.
 */
package app.filters;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import valviro.ValviRoAction2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.material3.SheetState;

import events.UiEventHandler;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchEffectLambda implements Function0 {
    public final UiEventHandler navigator;
    public final CoroutineScope scope;
    public final SheetState theme;

    public LaunchEffectLambda(UiEventHandler navigator, CoroutineScope scope, SheetState theme) {
        this.navigator = navigator;
        this.scope = scope;
        this.theme = theme;
    }

    @Override
    public final Object invoke() {
        // The event is sent before the coroutine is even created, so the handler always sees
        // OpenFilters before the sheet block can run.
        this.navigator.onEvent(ValviRoAction2.OpenFilters.INSTANCE);
        // Launch the sheet state block in the given scope
        FilterSheetsKt.SheetStateBlock block = new FilterSheetsKt.SheetStateBlock(this.theme, null);
        // With an empty context and DEFAULT start, the coroutine takes the scope's own dispatcher
        // and is scheduled rather than run inline. The returned Job is not kept, so only the scope
        // can cancel it.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
