package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;

public final class PreviewLambda implements Function2 {
   public PreviewLambda() {
   }

   /**
    * Captures nothing, and each call passes the constant J0_2.a(1).
    */
   @Override
   public final Object invoke(Object composer, Object flags) {
      PartnerLogo.showPartnerLogo((z0.l_2) composer, J0_2.a(1));
      return Unit.INSTANCE;
   }
}
