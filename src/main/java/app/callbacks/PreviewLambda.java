/*
 * Adapts the partner logo composable to a two-argument composable lambda, casting the first
 * argument to a Composer and ignoring the incoming flags.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PreviewLambda implements Function2 {
   public PreviewLambda() {
   }

   /**
    * Captures nothing, and each call passes the constant RecomposeScopeImplKt.updateChangedFlags(1).
    */
   @Override
   public final Object invoke(Object composer, Object flags) {
      PartnerLogo.showPartnerLogo((androidx.compose.runtime.Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
      return Unit.INSTANCE;
   }
}
