package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextLambda implements Function2 {
   public final String text;
   public final String name;

   /**
    * The changed argument is not kept, so invoke always passes RecomposeScopeImplKt.updateChangedFlags(1) with text and name.
    */
   public TextLambda(String text, String name, int changed) {
      this.text = text;
      this.name = name;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      VirtualCardScreenKt.MerchantHeader(this.text, this.name, (androidx.compose.runtime.Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
      return Unit.INSTANCE;
   }
}
