/*
 * Sends the CTA row's onCtaClick action to callback. The field is read when invoke runs, not at
 * construction, so the action sent is whatever state holds at the moment of the click.
 */
package app.callbacks;

import app.vcn.page.GooglePayPresenter;
import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import rows.CtaRowData;

public final class StateDispatchLambda implements Function0 {
   public final UiEventHandler callback;
   public final CtaRowData state;

   public StateDispatchLambda(UiEventHandler callback, CtaRowData state) {
      this.callback = callback;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      GooglePayPresenter.ViewAction action = this.state.onCtaClick;
      this.callback.handle(action);
      return Unit.INSTANCE;
   }
}
