package app.activities.ui2;

import app.checkout.ui.MoneyHeroNestedScrollConnection;

import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchScopedLambda implements Function0 {
    public final Hw.c_2 scope;
    public final MoneyHeroNestedScrollConnection repository;
    public final UiEventHandler eventSink;

    public LaunchScopedLambda(Hw.c_2 scope, MoneyHeroNestedScrollConnection repository, UiEventHandler eventSink) {
        this.scope = scope;
        this.repository = repository;
        this.eventSink = eventSink;
    }

    /**
     * Each call builds a fresh InitialLoadEffect, so invoking twice launches two separate effects.
     * Nothing is shared between calls.
     */
    @Override
    public final Object invoke() {
        InitialLoadEffect effect = new InitialLoadEffect(repository, eventSink, null);
        // Launches the effect in the given scope with default context and start
        Cw.g_2.c(scope, null, null, effect, 3);
        return Unit.INSTANCE;
    }
}
