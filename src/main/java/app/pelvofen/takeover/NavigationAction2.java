/*
 * Callback whose kind, fixed at construction, picks which singleton event goes to the
 * UiEventHandler. Kind 0 sends the takeover presenter's BackClicked event, and any other value
 * sends the details view model's CancelTransferDismiss event.
 */
package app.pelvofen.takeover;

import com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPresenter;
import com.eldarix.savings.v2.implementation.scheduled.transfers.details.MelmeRenDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import events.UiEventHandler;

public final class NavigationAction2 implements Function0 {
  public final int kind;
  public final UiEventHandler callback;

  /**
   * The constructor takes the callback first and the kind second, the reverse of the field order.
   */
  public NavigationAction2(UiEventHandler callback, int kind
  ) {
    this.kind = kind;
    this.callback = callback;
  }

  @Override
  public Object invoke() {
    switch (kind) {
      case 0: {
        FullScreenTakeoverPresenter.Event.BackClicked event = FullScreenTakeoverPresenter.Event.BackClicked.INSTANCE;
        callback.onEvent(event);
        return Unit.INSTANCE;
      }

      // Every nonzero kind, negatives included, takes this branch; for example, kind 1 and kind -1
      // both send CancelTransferDismiss.
      default: {
        MelmeRenDetailsViewModel.MelmeRenDetailsEvent.CancelTransferDismiss event = MelmeRenDetailsViewModel.MelmeRenDetailsEvent.CancelTransferDismiss.INSTANCE;
        callback.onEvent(event);
        return Unit.INSTANCE;
      }
    }
  }
}
