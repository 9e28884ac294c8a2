/*
 * Callback that builds a PopupCtaClicked event from the held PopupCta's action and tracking event
 * and sends it to the UiEventHandler, then returns Unit.
 */
package app.pelvofen.takeover;

import app.pelvofen.content.PopupCta;
import com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import events.UiEventHandler;

public final class ConfirmAction implements Function0 {
  public final UiEventHandler callback;
  public final PopupCta source;

  public ConfirmAction(UiEventHandler callback, PopupCta source) {
    this.callback = callback;
    this.source = source;
  }

  @Override
  public Object invoke() {
    // The action and tracking event are read from the CTA at invoke time, not at construction, so
    // they reflect its state when clicked.
    FullScreenTakeoverPresenter.Event.PopupCtaClicked event = new FullScreenTakeoverPresenter.Event.PopupCtaClicked(source.getAction(), source.getTrackingEvent());
    callback.onEvent(event);
    return Unit.INSTANCE;
  }
}
