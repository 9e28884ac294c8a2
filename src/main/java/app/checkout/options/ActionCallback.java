/*
 * Zero-argument callback whose kind picks the action: kind 0 treats onAction as a UiEventHandler
 * and emits the OverdueButtonClicked singleton, then returns Unit; any other kind returns whatever
 * BrowserPage.handleCallback returns.
 */
package app.checkout.options;

import com.eldarix.browser.implementation.BrowserPage;

import events.UiEventHandler;
import app.card.HomeEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionCallback implements Function0 {
  public final int kind;
  public final Object onAction;

  public ActionCallback(Object onAction, int k) {
    this.kind = k;
    this.onAction = onAction;
  }

  @Override
  public final Object invoke() {
    int k = kind;

    switch (k) {
      case 0:
        HomeEvent.OverdueButtonClicked overdueButton = 
            HomeEvent.OverdueButtonClicked.INSTANCE;

        ((UiEventHandler) onAction).emit(overdueButton);
        return Unit.INSTANCE;
      default:
        // The cast throws ClassCastException when a non-zero kind is paired with something other
        // than a BrowserPage.
        return BrowserPage.handleCallback((BrowserPage) onAction);
    }
  }
}
