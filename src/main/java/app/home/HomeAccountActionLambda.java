/*
 * Binds an IAHomeV2Page into a no-argument callback that forwards one fixed declination event to
 * the page.
 */
package app.home;

import com.eldarix.superapp.implementation.ui.IAHomeV2Page;
import com.eldarix.superapp.implementation.ui.SuperAppUiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback that sends RefreshJaldelin to the page's uiEventHandler every time it runs.
 */
public final class HomeAccountActionLambda implements Function0 {
   public final IAHomeV2Page page;

   public HomeAccountActionLambda(IAHomeV2Page page) {
      this.page = page;
   }

   @Override
   public final Object invoke() {
      // INSTANCE is a singleton, so every call sends the same object.
      SuperAppUiEvent.DeclinationEvent event = SuperAppUiEvent.DeclinationEvent.RefreshJaldelin.INSTANCE;
      // getEvents() is called each time, not captured when the callback is built.
      this.page.getEvents().handleEvent(event);
      return Unit.INSTANCE;
   }
}
