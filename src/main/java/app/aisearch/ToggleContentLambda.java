/*
 * Re-renders MerchantItem for one merchant with a stored enabled flag, modifier and
 * SwitchedCallback, when called with a Composer.
 */
package app.aisearch;

import aisearch2.AiSearchMerchant;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleContentLambda implements Function2 {
   public final AiSearchMerchant state;
   public final boolean enabled;
   public final Modifier modifier;
   public final SwitchedCallback onClick;

   /**
    * The trailing int is discarded, so no changed mask is kept.
    */
   public ToggleContentLambda(AiSearchMerchant state, boolean enabled, Modifier modifier, SwitchedCallback onClick, int unused) {
      this.state = state;
      this.enabled = enabled;
      this.modifier = modifier;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      ((Number)changed).intValue();
      // With no stored mask, invoke starts from bit 0 alone, so this value is the same on every
      // replay.
      int flags = RecomposeScopeImplKt.updateChangedFlags(1);
      AiSearchMerchant state = this.state;
      boolean enabled = this.enabled;
      Modifier modifier = this.modifier;
      SwitchedCallback onClick = this.onClick;
      // onClick is cast to Function0 at run time; the stored SwitchedCallback must also implement
      // Function0, or this throws ClassCastException.
      SearchResultsScreenKt.MerchantItem(state, enabled, modifier, (kotlin.jvm.functions.Function0) onClick, composer, flags);
      return Unit.INSTANCE;
   }
}
