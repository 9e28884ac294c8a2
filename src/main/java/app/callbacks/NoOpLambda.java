/*
 * Returns Unit with no side effect for any variant. The variant field is stored and switched on,
 * but both branches do the same thing.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpLambda implements Function0 {
   public final int variant;

   public NoOpLambda(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            return Unit.INSTANCE;
         default:
            return Unit.INSTANCE;
      }
   }
}
