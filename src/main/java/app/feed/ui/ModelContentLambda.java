/*
 * Keeps a PageStateHolder and an event handler. When invoked with a Composer, it hands both to
 * renderScreen so the screen is drawn from that holder.
 */
package app.feed.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import transfer.pagestate.PageStateHolder;

import events.UiEventHandler;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ModelContentLambda implements Function2 {
    public final PageStateHolder model;
    public final UiEventHandler onEvent;

    public ModelContentLambda(PageStateHolder pageStateHolder, UiEventHandler uiEventHandler, int i) {
        this.model = pageStateHolder;
        this.onEvent = uiEventHandler;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        // The first argument must be a Composer and the second a Number; other types fail the
        // casts with ClassCastException before renderScreen runs.
        Composer composer2 = (Composer) composer;
        ((Number) value).intValue();
        // updateChangedFlags gets the constant 65, so every invocation makes the same call.
        PageContents.renderScreen(this.model, this.onEvent, composer2, RecomposeScopeImplKt.updateChangedFlags(65));
        return Unit.INSTANCE;
    }
}
