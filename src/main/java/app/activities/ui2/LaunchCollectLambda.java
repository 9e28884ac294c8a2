package app.activities.ui2;

import app.checkout.ui.MoneyHeroNestedScrollConnection;

import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchCollectLambda implements Function0 {
    public final Hw.c_2 scope;
    public final MoneyHeroNestedScrollConnection repository;
    public final UiEventHandler eventSink;

    public LaunchCollectLambda(Hw.c_2 scope, MoneyHeroNestedScrollConnection repository, UiEventHandler eventSink) {
        this.scope = scope;
        this.repository = repository;
        this.eventSink = eventSink;
    }

    /**
     * Each call builds a new SheetExpansionHandler, so every invocation launches its own handler
     * against the same repository and event sink.
     */
    @Override
    public final Object invoke() {
        SheetExpansionHandler handler = new SheetExpansionHandler(repository, eventSink, null);
        // Launches the handler in the given scope with default context and start
        Cw.g_2.c(scope, null, null, handler, 3);
        return Unit.INSTANCE;
    }
}
