/*
 * Wraps a back-button composable as a two-argument composable lambda that holds only the button's
 * event handler.
 */
package app.callbacks;

import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CheckoutLambda implements Function2 {
   public final UiEventHandler callback;

   public CheckoutLambda(UiEventHandler callback, int changed) {
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      // The first argument is the constant mask from updateChangedFlags(9), and the incoming flags
      // are not consulted.
      CardScreensKt.BackButton(RecomposeScopeImplKt.updateChangedFlags(9), this.callback, (androidx.compose.runtime.Composer) composer);
      return Unit.INSTANCE;
   }
}
