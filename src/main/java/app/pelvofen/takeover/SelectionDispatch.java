/*
 * Callback that forwards the ItemSelected event captured at construction to the UiEventHandler
 * whenever it is invoked, then returns Unit.
 */
package app.pelvofen.takeover;

import com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import events.UiEventHandler;

public final class SelectionDispatch implements Function0 {
  public final UiEventHandler callback;
  public final FullScreenTakeoverPresenter.Event.ItemSelected item;

  public SelectionDispatch(UiEventHandler callback, FullScreenTakeoverPresenter.Event.ItemSelected item) {
    this.callback = callback;
    this.item = item;
  }

  @Override
  public Object invoke() {
    // The stored event instance itself is sent each time; no copy or new event is created.
    callback.onEvent(item);
    return Unit.INSTANCE;
  }
}
