/*
 * Renders a title at a given text size, centered or not, as a composable lambda that keeps the
 * caller's changed mask for each invoke.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TitleLabelLambda implements Function2 {
   public final boolean centered;
   public final String title;
   public final float textSize;
   public final int changed;

   public TitleLabelLambda(boolean centered, String title, float textSize, int changed) {
      this.centered = centered;
      this.title = title;
      this.textSize = textSize;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      // centered, title and textSize pass through as captured, and for changed 0 the mask becomes
      // updateChangedFlags(1).
      SheetComponentsKt.alignedText(this.centered, this.title, this.textSize, (androidx.compose.runtime.Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
      return Unit.INSTANCE;
   }
}
