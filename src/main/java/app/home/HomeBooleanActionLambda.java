/*
 * Turns a boolean outcome into one of two payment-forward events and sends it to the page's event
 * handler.
 */
package app.home;

import com.eldarix.superapp.implementation.ui.IAHomeV2Page;
import com.eldarix.superapp.implementation.ui.SuperAppUiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeBooleanActionLambda implements Function1 {
   public final IAHomeV2Page page;

   public HomeBooleanActionLambda(IAHomeV2Page page) {
      this.page = page;
   }

   @Override
   public final Object invoke(Object value) {
      // Unboxing needs a non-null Boolean. Null throws NullPointerException, and any other type
      // throws ClassCastException.
      boolean succeeded = (Boolean)value;
      SuperAppUiEvent.DeclinationEvent event;
      // true sends PaymentForwardSucceed; false sends PaymentForwardFailed.
      if (succeeded) {
         event = SuperAppUiEvent.DeclinationEvent.PaymentForwardSucceed.INSTANCE;
      } else {
         event = SuperAppUiEvent.DeclinationEvent.PaymentForwardFailed.INSTANCE;
      }

      this.page.getEvents().handleEvent(event);
      return Unit.INSTANCE;
   }
}
