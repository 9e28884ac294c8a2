package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SpacingLambda implements Function2 {
   public final float space;

   /**
    * The changed argument is not kept, so invoke always passes RecomposeScopeImplKt.updateChangedFlags(1) along with space.
    */
   public SpacingLambda(float space, int changed) {
      this.space = space;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      SheetComponentsKt.desktopStatus(this.space, (androidx.compose.runtime.Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
      return Unit.INSTANCE;
   }
}
