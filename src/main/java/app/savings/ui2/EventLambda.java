/*
 * A no-argument callback that sends one fixed event to the stored UiEventHandler and returns Unit.
 * The mode chosen at construction decides which event is sent.
 */
package app.savings.ui2;

import app.savings.navigation.SavingsEvent;
import events.UiEventHandler;

import com.eldarix.savings.v2.implementation.accounts.ui.UiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EventLambda implements Function0 {
  public final int mode;
  public final UiEventHandler onEvent;

  /**
   * Takes the handler first, then the mode, and the mode is fixed for the lambda's life. For
   * example, mode 0 always sends CTA clicks, and mode 3 always sends back navigation.
   */
  public EventLambda(UiEventHandler onEvent, int mode) {
    this.mode = mode;
    this.onEvent = onEvent;
  }

  @Override
  public final Object invoke() {
    // mode 0 sends the CTA click, any other mode sends back navigation
    switch (mode) {
      case 0: {
        UiEvent.Actions.CtaClick event = UiEvent.Actions.CtaClick.INSTANCE;
        onEvent.handle(event);
        return Unit.INSTANCE;
      }
      default: {
        SavingsEvent.Navigation.OnBackPressed event = SavingsEvent.Navigation.OnBackPressed.INSTANCE;
        onEvent.handle(event);
        return Unit.INSTANCE;
      }
    }
  }
}
