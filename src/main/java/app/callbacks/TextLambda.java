package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;

public final class TextLambda implements Function2 {
   public final String text;
   public final String name;

   /**
    * The changed argument is not kept, so invoke always passes J0_2.a(1) with text and name.
    */
   public TextLambda(String text, String name, int changed) {
      this.text = text;
      this.name = name;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      VirtualCardScreen.MerchantHeader(this.text, this.name, (z0.l_2) composer, J0_2.a(1));
      return Unit.INSTANCE;
   }
}
