/*
 * Captures the arguments for ActionItem, including a RoundedCornerShape and defaults, and replays
 * that call, returning Unit, on each invoke with the given Composer.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;

public final class SectionLambdaAlt implements Function2 {
   public final Painter icon;
   public final String text;
   public final boolean enabled;
   public final Function0 action;
   public final RoundedCornerShape modifierBuilder;
   public final int defaults;

   /**
    * changed is accepted but not stored, so invoke cannot pass it on.
    */
   public SectionLambdaAlt(Painter icon, String text, boolean enabled, Function0 action, RoundedCornerShape modifierBuilder, int changed, int defaults) {
      this.icon = icon;
      this.text = text;
      this.enabled = enabled;
      this.action = action;
      this.modifierBuilder = modifierBuilder;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer)composerObject;
      ((Integer)changedObject).getClass();
      // A non-Integer second argument fails the cast above, and its value is dropped. The flags
      // always start from 1, independent of both changed values.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
      MenuItemKtKt.ActionItem(this.icon, this.text, this.enabled, this.action, this.modifierBuilder, composer, changedFlags, this.defaults);
      return Unit.INSTANCE;
   }
}
