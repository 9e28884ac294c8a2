/*
 * Ignores its single argument and returns Unit, serving as a do-nothing one-argument callback.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanChangeLambda implements Function1 {
   public BooleanChangeLambda() {
   }

   @Override
   public final Object invoke(Object value) {
      return Unit.INSTANCE;
   }
}
