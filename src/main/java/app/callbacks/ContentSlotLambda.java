package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentSlotLambda implements Function2 {
   public final androidx.compose.runtime.internal.ComposableLambda footer;

   public ContentSlotLambda(androidx.compose.runtime.internal.ComposableLambda footer) {
      this.footer = footer;
   }

   @Override
   public final Object invoke(Object composerObject, Object flags) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
      // When the low two bits of flags equal 2 and composer.getSkipping() holds, only composer.skipToGroupEnd() runs and
      // footer is skipped.
      if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         this.footer.invoke(composer, 0);
      }

      return Unit.INSTANCE;
   }
}
