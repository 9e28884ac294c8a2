/*
 * Chooses one of two composables from the int mode and casts the untyped payload to what each one
 * needs. Mode 0 renders PlanScreenKt.ErrorContent with the payload as a Function0, and any other
 * mode renders EduComposables.renderBackButton with the payload as a UiEventHandler.
 */
package app.loan.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.pelvofen.swipeanddecide.EduComposables;
import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlanActionComposable implements Function2<Composer, Integer, Unit> {
   public final int mode;
   public final Object payload;

   public PlanActionComposable(int flags, int mode, Object payload) {
      this.mode = mode;
      this.payload = payload;
   }

   @Override // kotlin.jvm.functions.Function2
   public final Unit invoke(Composer composer, Integer num) {
      int mode = this.mode;
      final Composer composer2 = composer;
      num.intValue();
      switch (mode) {
         case 0:
         {
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            // A payload that does not match the mode throws ClassCastException at the cast.
            PlanScreenKt.ErrorContent((Function0) payload, composer2, flags);
            return Unit.INSTANCE;
         }
         default:
            // The changed flags here come from the constant 9 and are the first argument, unlike
            // ErrorContent, which takes them last.
            EduComposables.renderBackButton(RecomposeScopeImplKt.updateChangedFlags(9), (UiEventHandler) this.payload, composer2);
            return Unit.INSTANCE;
      }
   }
}
