package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;

public final class SpacingLambda implements Function2 {
   public final float space;

   /**
    * The changed argument is not kept, so invoke always passes J0_2.a(1) along with space.
    */
   public SpacingLambda(float space, int changed) {
      this.space = space;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      SheetComponentsKt.desktopStatus(this.space, (z0.l_2) composer, J0_2.a(1));
      return Unit.INSTANCE;
   }
}
