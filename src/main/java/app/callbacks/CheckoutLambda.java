package app.callbacks;

import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;

public final class CheckoutLambda implements Function2 {
   public final UiEventHandler callback;

   public CheckoutLambda(UiEventHandler callback, int changed) {
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      // Here the flags come first and composer last, unlike the other wrapped calls. The changed
      // argument is ignored.
      CardScreensKt.BackButton(J0_2.a(9), this.callback, (z0.l_2) composer);
      return Unit.INSTANCE;
   }
}
