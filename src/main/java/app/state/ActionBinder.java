/*
 * Contract for binding string actions to message handlers, mapping an enum action onto a
 * Function2, and subscribing a nullable request handler shaped like a Kotlin suspend function of
 * one event.
 */
package app.state;

import app.webview.EventDispatcher;

import devtools.MessageHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ActionBinder<Action> {
    @NotNull
    Function2 bindAction(@NotNull String action, @NotNull MessageHandler handler);

    @NotNull
    Function2 mapAction(@NotNull Enum baseAction, @NotNull Function2 action);

    void subscribe(@NotNull String req, @Nullable Function2<? super EventDispatcher.Event<Action>, ? super Continuation<? super Unit>, ?> resp);
}
