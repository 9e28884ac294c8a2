/*
 * Kind 0 sends MoreInfoBadgeClicked to a page's event handler. Any other kind runs target as a
 * Function0. Both return Unit.
 */
package app.home;

import com.eldarix.superapp.implementation.ui.IAHomeV2Page;
import com.eldarix.superapp.implementation.ui.SuperAppUiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeTrackingDispatchLambda implements Function0 {
   public final int kind;
   public final Object target;

   public HomeTrackingDispatchLambda(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            SuperAppUiEvent.DeclinationEvent event = SuperAppUiEvent.DeclinationEvent.MoreInfoBadgeClicked.INSTANCE;
            ((IAHomeV2Page)target).getEvents().handleEvent(event);
            return Unit.INSTANCE;
         default:
            ((Function0)target).invoke();
            return Unit.INSTANCE;
      }
   }
}
