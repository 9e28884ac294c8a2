package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentSlotLambda implements Function2 {
   public final H0.a_2 footer;

   public ContentSlotLambda(H0.a_2 footer) {
      this.footer = footer;
   }

   @Override
   public final Object invoke(Object composerObject, Object flags) {
      z0.l_2 composer = (z0.l_2) composerObject;
      // When the low two bits of flags equal 2 and composer.i() holds, only composer.G() runs and
      // footer is skipped.
      if ((((Number) flags).intValue() & 3) == 2 && composer.i()) {
         composer.G();
      } else {
         this.footer.invoke(composer, 0);
      }

      return Unit.INSTANCE;
   }
}
