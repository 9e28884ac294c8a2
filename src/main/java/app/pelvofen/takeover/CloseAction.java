/*
 * No-argument callback that sends the takeover presenter's singleton add-click event to the held
 * UiEventHandler each time it is invoked, then returns Unit.
 */
package app.pelvofen.takeover;

import com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import events.UiEventHandler;

public final class CloseAction implements Function0 {
  public final UiEventHandler callback;

  public CloseAction(UiEventHandler callback) {
    this.callback = callback;
  }

  @Override
  public Object invoke() {
    // The event is a shared singleton, so every invocation sends the very same instance.
    FullScreenTakeoverPresenter.Event.GPayAddClicked event = FullScreenTakeoverPresenter.Event.GPayAddClicked.INSTANCE;
    callback.onEvent(event);
    return Unit.INSTANCE;
  }
}
