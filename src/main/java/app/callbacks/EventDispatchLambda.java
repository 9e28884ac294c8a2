/*
 * Sends a fixed event to handler, chosen by variant. Variant 0 sends a back-shown toggle built
 * with false, and any other variant reports a cancel click on the adaptive terms page. Only
 * handler is captured: the toggle is built anew on each call, while the cancel event is a shared
 * singleton.
 */
package app.callbacks;

import app.vcn.page.GooglePayPresenter;
import com.eldarix.checkout.implementation.compose.pages.AdaptiveTermsPresenter;
import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EventDispatchLambda implements Function0 {
   public final int variant;
   public final UiEventHandler handler;

   public EventDispatchLambda(UiEventHandler handler, int variant) {
      this.variant = variant;
      this.handler = handler;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            GooglePayPresenter.ViewAction.VcnToggleBackShown toggle = new GooglePayPresenter.ViewAction.VcnToggleBackShown(false);
            this.handler.handle(toggle);
            return Unit.INSTANCE;
         default:
            AdaptiveTermsPresenter.AdaptiveTermsEvent.CancelButtonClicked cancel =
               AdaptiveTermsPresenter.AdaptiveTermsEvent.CancelButtonClicked.INSTANCE;
            this.handler.handle(cancel);
            return Unit.INSTANCE;
      }
   }
}
