/*
 * Captures the arguments for ToggleItem and replays that call, returning Unit, on each invoke with
 * the given Composer.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SectionLambda implements Function2 {
   public final Painter icon;
   public final String text;
   public final Function0 primaryAction;
   public final Function0 secondaryAction;
   public final boolean checked;
   public final boolean enabled;
   /**
    * Flags stored at construction; invoke ORs in 1 before calling updateChangedFlags. Example:
    * changed 4 gives 4 | 1 = 5.
    */
   public final int changed;

   public SectionLambda(Painter icon, String text, Function0 primaryAction, Function0 secondaryAction, boolean checked, boolean enabled, int changed) {
      this.icon = icon;
      this.text = text;
      this.primaryAction = primaryAction;
      this.secondaryAction = secondaryAction;
      this.checked = checked;
      this.enabled = enabled;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer)composerObject;
      ((Integer)changedObject).intValue();
      // The unboxing above only checks that the second argument is a non-null Integer; its value
      // is not used.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      MenuItemKtKt.ToggleItem(this.icon, this.text, this.primaryAction, this.secondaryAction, this.checked, this.enabled, composer, changedFlags);
      return Unit.INSTANCE;
   }
}
