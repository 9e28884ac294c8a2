/*
 * Does nothing and returns Unit, serving as a no-op zero-argument callback.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyLambda implements Function0 {
   public EmptyLambda() {
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
