/*
 * Holds a failed page state and an event handler. When invoked with a Composer, it draws
 * FailureContent for that state and returns Unit.
 */
package app.feed.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import transfer.pagestate.PageState;

import events.UiEventHandler;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ActionContentLambda implements Function2 {
    public final PageState.FailedState item;
    public final UiEventHandler onEvent;

    public ActionContentLambda(PageState.FailedState failedState, UiEventHandler uiEventHandler, int i) {
        this.item = failedState;
        this.onEvent = uiEventHandler;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        // The first argument must be a Composer and the second a Number, or the casts throw
        // ClassCastException before anything is drawn.
        Composer composer2 = (Composer) composer;
        ((Number) value).intValue();
        // updateChangedFlags gets the constant 65, so every invocation makes the same call.
        FailureComponents.FailureContent(this.item, this.onEvent, composer2, RecomposeScopeImplKt.updateChangedFlags(65));
        return Unit.INSTANCE;
    }
}
