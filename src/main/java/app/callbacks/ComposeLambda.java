/*
 * Adapts the LogoScreen content composable to a two-argument composable lambda, casting the first
 * argument to a Composer and ignoring the incoming flags.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeLambda implements Function2 {
   public ComposeLambda() {
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      // Captures nothing, and every call passes RecomposeScopeImplKt.updateChangedFlags(1) and returns Unit.
      LogoScreen.Content((androidx.compose.runtime.Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
      return Unit.INSTANCE;
   }
}
