package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BooleanTextLambda implements Function2 {
   public final String title;
   public final boolean large;

   /**
    * The changed argument is not stored, so invoke always passes RecomposeScopeImplKt.updateChangedFlags(1) alongside title and
    * large.
    */
   public BooleanTextLambda(String title, boolean large, int changed) {
      this.title = title;
      this.large = large;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      VirtualCardScreenKt.SectionTitle(this.title, this.large, (androidx.compose.runtime.Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
      return Unit.INSTANCE;
   }
}
