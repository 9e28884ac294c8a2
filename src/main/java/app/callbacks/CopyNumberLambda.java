/*
 * Renders one card-number row with a label, text style and click handler, passing copyState and
 * onClick through to the row. It keeps the caller's changed mask for each call.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CopyNumberLambda implements Function2 {
   public final String label;
   public final CopyCardNumberState copyState;
   public final androidx.compose.ui.text.TextStyle style;
   public final Function1 onClick;
   public final int changed;

   public CopyNumberLambda(String label, CopyCardNumberState copyState, androidx.compose.ui.text.TextStyle style, Function1 onClick, int changed) {
      this.label = label;
      this.copyState = copyState;
      this.style = style;
      this.onClick = onClick;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      // changed | 1 makes sure the lowest bit is set before updateChangedFlags adjusts the mask,
      // so for changed 6 the value passed in is updateChangedFlags(7).
      CardComposablesKt.CardNumberRow(
         this.label, this.copyState, this.style, this.onClick, (androidx.compose.runtime.Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)
      );
      return Unit.INSTANCE;
   }
}
