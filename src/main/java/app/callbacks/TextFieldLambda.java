/*
 * Renders a title and value pair in the card info columns with the given text style. It keeps the
 * caller's changed mask and replays it on each invoke.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextFieldLambda implements Function2 {
   public final String title;
   public final String value;
   public final androidx.compose.ui.text.TextStyle style;
   public final int changed;

   public TextFieldLambda(String title, String value, androidx.compose.ui.text.TextStyle style, int changed) {
      this.title = title;
      this.value = value;
      this.style = style;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      // changed | 1 sets the lowest bit, so for changed 2 the call gets updateChangedFlags(3).
      app.loan.ui.CardDetailsKt.CardInfoColumns(this.title, this.value, this.style, (androidx.compose.runtime.Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
      return Unit.INSTANCE;
   }
}
