/*
 * Each invoke builds a new initial-load effect from the captured scroll connection and event sink,
 * then launches it in the captured scope. It returns Unit without waiting, so calling it twice
 * starts two independent coroutines.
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

public final class LaunchScopedLambda implements Function0 {
    public final CoroutineScope scope;
    public final MoneyHeroNestedScrollConnection repository;
    public final UiEventHandler eventSink;

    public LaunchScopedLambda(CoroutineScope scope, MoneyHeroNestedScrollConnection repository, UiEventHandler eventSink) {
        this.scope = scope;
        this.repository = repository;
        this.eventSink = eventSink;
    }

    @Override
    public final Object invoke() {
        // The effect object itself is passed as the launch block. It is the coroutine body, which
        // receives the launch scope and continuation.
        InitialLoadEffect effect = new InitialLoadEffect(repository, eventSink, null);
        // Launches the effect in the given scope with default context and start
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, effect);
        return Unit.INSTANCE;
    }
}
