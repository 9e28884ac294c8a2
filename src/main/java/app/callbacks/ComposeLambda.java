package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;

public final class ComposeLambda implements Function2 {
   public ComposeLambda() {
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      // Captures nothing, and every call passes J0_2.a(1) and returns Unit.
      LogoScreen.Content((z0.l_2) composer, J0_2.a(1));
      return Unit.INSTANCE;
   }
}
