/*
 * Zero-argument action that sends one event to a UiEventHandler and returns Unit; the integer
 * fixed at construction picks the event. Type 0 sends a ManageAccountAction built with null, and
 * any other value sends the shared CommonEvent.Triggered instance.
 */
package app.callbacks3;

import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositHowToEnrollPresenter;

import events.CommonEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import events.UiEventHandler;

public final class DispatchAction implements Function0 {
  public final int i;
  public final UiEventHandler dispatcher;

  public DispatchAction(UiEventHandler dispatcher, int type) {
    this.i = type;
    this.dispatcher = dispatcher;
  }

  @Override public final Object invoke() {
    switch (i) {
      case 0:
        // A new event object is built on every invocation.
        DirectDepositHowToEnrollPresenter.Event.ManageAccountAction manage =
            new DirectDepositHowToEnrollPresenter.Event.ManageAccountAction(null);
        dispatcher.handle(manage);
        return Unit.INSTANCE;
      // Every non-zero type reaches this branch, including negative values.
      default:
        CommonEvent.Triggered triggered = CommonEvent.Triggered.INSTANCE;
        dispatcher.handle(triggered);
        return Unit.INSTANCE;
    }
  }
}
