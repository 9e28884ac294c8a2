/*
 * Zero-argument trigger that starts a coroutine in the captured scope each time it is invoked. The
 * coroutine runs a sheet-expansion handler built from the captured scroll connection and event
 * sink. invoke returns Unit at once and does not wait for the coroutine, so repeated calls start
 * separate jobs.
 */
package app.activities.ui2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.checkout.ui.MoneyHeroNestedScrollConnection;

import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchCollectLambda implements Function0 {
    public final CoroutineScope scope;
    public final MoneyHeroNestedScrollConnection repository;
    public final UiEventHandler eventSink;

    public LaunchCollectLambda(CoroutineScope scope, MoneyHeroNestedScrollConnection repository, UiEventHandler eventSink) {
        this.scope = scope;
        this.repository = repository;
        this.eventSink = eventSink;
    }

    @Override
    public final Object invoke() {
        SheetExpansionHandler expansion = new SheetExpansionHandler(repository, eventSink);
        // The lambda ignores its first argument, the launched coroutine's scope, and passes only
        // the continuation to run. The handler therefore suspends inside the launched job.
        kotlin.jvm.functions.Function2 handler = (s, cont) -> expansion.run((kotlin.coroutines.Continuation) cont);
        // Launches the handler in the given scope with default context and start
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, handler);
        return Unit.INSTANCE;
    }
}
