/*
 * Holds a Function0 and the changed flags, and passes both to BottomSheetKt.CloseButton when
 * invoked as a Function2<Composer, Integer, Unit>.
 */
package app.loan.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlanRetryComposable implements Function2<Composer, Integer, Unit> {
   public final Function0<Unit> onRetry;
   public final int changed;

   public PlanRetryComposable(Function0<Unit> onRetry, int changed) {
      this.onRetry = onRetry;
      this.changed = changed;
   }

   @Override // kotlin.jvm.functions.Function2
   public final Unit invoke(Composer composer, Integer num) {
      invoke(composer, num.intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changedFlags) {
      // The stored onRetry becomes CloseButton's Function0 argument. changed gets bit 0 set before
      // updateChangedFlags, for example 0 becomes 1.
      BottomSheetKt.CloseButton((Function0) this.onRetry, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
   }
}
