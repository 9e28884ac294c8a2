/*
 * Callback that sends the OptionSelected event it was built with to the UiEventHandler on each
 * invocation, then returns Unit.
 */
package app.pelvofen.takeover;

import com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import events.UiEventHandler;

public final class OptionSelectAction implements Function0 {
  public final UiEventHandler callback;
  public final FullScreenTakeoverPresenter.Event.OptionSelected option;

  public OptionSelectAction(UiEventHandler callback, FullScreenTakeoverPresenter.Event.OptionSelected option) {
    this.callback = callback;
    this.option = option;
  }

  @Override
  public Object invoke() {
    // No new event is made, so repeated invocations dispatch the same event instance.
    callback.onEvent(option);
    return Unit.INSTANCE;
  }
}
