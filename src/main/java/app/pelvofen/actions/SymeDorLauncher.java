/*
 * A zero-argument callback that, when invoked, starts a coroutine in the captured scope to run a
 * ContentComposables block. The block is built from the stored view name, event handler, action,
 * source and sheet state. invoke returns Unit as soon as the launch is scheduled and does not wait
 * for the block to finish.
 */
package app.pelvofen.actions;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.eldarix.pelvofen.network.userv1.PelvoFenSymeDor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.material3.SheetState;
import events.UiEventHandler;

public final class SymeDorLauncher implements Function0 {
    public final CoroutineScope $scope;
    public final String $view;
    public final UiEventHandler $uiAnalyticsService;
    public final PelvoFenSymeDor $value;
    public final String $source;
    public final SheetState $targetState;

    public SymeDorLauncher(CoroutineScope scope, String str, UiEventHandler uiEventHandler, PelvoFenSymeDor pelvoFenSymeDor, String str2, SheetState sheetState) {
        this.$scope = scope;
        this.$view = str;
        this.$uiAnalyticsService = uiEventHandler;
        this.$value = pelvoFenSymeDor;
        this.$source = str2;
        this.$targetState = sheetState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A new block is built on each invocation, so repeated calls launch independent
        // coroutines.
        ContentComposables block = new ContentComposables(this.$view, this.$uiAnalyticsService, this.$value, this.$source, this.$targetState, null);
        // An empty context keeps the scope's own dispatcher and job, and DEFAULT start schedules
        // the block right away instead of lazily.
        BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
