/*
 * Selects a home tab by index when called with a boxed Integer, passing the literal "home" to
 * selectTab.
 */
package app.home;

import com.eldarix.superapp.implementation.ui.IAHomeV2Page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeTabSelectLambda implements Function1 {
   public final IAHomeV2Page page;

   public HomeTabSelectLambda(IAHomeV2Page page) {
      this.page = page;
   }

   @Override
   public final Object invoke(Object value) {
      // A null or non-Integer value throws before selectTab is reached.
      int index = (Integer)value;
      int scrollFlag = IAHomeV2Page.$stable;
      this.page.getDelegate().selectTab(index, "home");
      return Unit.INSTANCE;
   }
}
