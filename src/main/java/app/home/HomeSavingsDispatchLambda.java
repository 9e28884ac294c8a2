/*
 * Kind 0 sends DecreaseBadgeClicked to a page's event handler. Any other kind checks an
 * IntroToMoneyValuePropPresenter and may mark its pending trace as failed. Both paths return Unit.
 */
package app.home;

import com.eldarix.savings.v2.implementation.onboarding.ui.IntroToMoneyValuePropPresenter;
import com.eldarix.superapp.implementation.ui.IAHomeV2Page;
import com.eldarix.superapp.implementation.ui.SuperAppUiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.performance.PerformanceTracker;
import app.performance.TraceSink;

public final class HomeSavingsDispatchLambda implements Function0 {
   public final int kind;
   public final Object target;

   public HomeSavingsDispatchLambda(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            SuperAppUiEvent.DeclinationEvent event = SuperAppUiEvent.DeclinationEvent.DecreaseBadgeClicked.INSTANCE;
            ((IAHomeV2Page)target).getEvents().handleEvent(event);
            return Unit.INSTANCE;
         default:
            IntroToMoneyValuePropPresenter presenter = (IntroToMoneyValuePropPresenter)target;
            // The status changes only while a submit is in progress and before navigation has
            // happened. Otherwise this branch does nothing.
            if (presenter.isSubmitting$central() && !presenter.getHasNavigated$central()) {
               TraceSink sink = presenter.getPendingAction$central();
               // A null pending action is skipped.
               if (sink != null) {
                  // A new Error status, built with a null argument, is created on each qualifying
                  // call.
                  sink.setStatus(new PerformanceTracker.TrackingStatus.Error(null));
               }
            }

            return Unit.INSTANCE;
      }
   }
}
