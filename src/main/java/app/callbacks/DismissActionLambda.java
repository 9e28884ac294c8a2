/*
 * Picks its action from variant: variants 0 and 1 run target as a Function0, and every other
 * variant treats target as the in-app browser presenter. A target of the wrong type for its
 * variant fails with ClassCastException only when invoke runs.
 */
package app.callbacks;

import java.util.Map;

import analytics.events5.AnalyticsEvent2;
import com.eldarix.browser.implementation.InAppBrowserPresenter;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class DismissActionLambda implements Function0 {
   public final int variant;
   public final Object target;

   public DismissActionLambda(Object target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            ((Function0) this.target).invoke();
            return Unit.INSTANCE;
         case 1:
            ((Function0) this.target).invoke();
            return Unit.INSTANCE;
         default:
            AnalyticsEvent2 event = AnalyticsEvent2.IA_GET_JALDELIN_CLICKED;
            Map properties = MapsKt.mapOf(TuplesKt.to("path", "in app browser"));
            InAppBrowserPresenter presenter = (InAppBrowserPresenter) this.target;
            // Tracking runs before onContinue, so the click event with its path property is sent
            // first.
            presenter.trackEvent(event, properties);
            presenter.onContinue();
            return Unit.INSTANCE;
      }
   }
}
