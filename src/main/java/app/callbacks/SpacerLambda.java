package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SpacerLambda implements Function2 {
   public final float space;

   /**
    * The changed argument is not kept, so invoke always passes RecomposeScopeImplKt.updateChangedFlags(1) with the space.
    */
   public SpacerLambda(float space, int changed) {
      this.space = space;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      SheetComponentsKt.shopStatus(this.space, (androidx.compose.runtime.Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
      return Unit.INSTANCE;
   }
}
