/*
 * Re-renders one of two small composables from a stored target and changed mask, choosing the
 * callee by kind each time invoke runs with a Composer.
 */
package app.aisearch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import affirm.ui.modal.ModalBottomSheetComposablesKt;

import androidx.compose.material3.SheetState;

/**
 * Restart lambda shared by two composables. Kind 0 treats target as a Function0 for the regenerate
 * button, and other values treat it as a SheetState for CloseIconButton.
 */
public final class SwitchableActionLambda implements Function2 {
   public final int kind;
   public final Object target;
   public final int changedFlags;

   /**
    * Parameters come in the order changedFlags, kind, target, unlike the field order. kind is not
    * checked against target's type, so a mismatch fails only in invoke, with a ClassCastException.
    */
   public SwitchableActionLambda(int changedFlags, int kind, Object target) {
      this.kind = kind;
      this.target = target;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      int kind = this.kind;
      Composer composer = (Composer)composerArg;
      ((Number)changed).intValue();
      int flags;
      switch (kind) {
         case 0:
            // Both branches set bit 0 of the saved mask the same way; only the callee and the cast
            // of target differ.
            flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            RegenerateResultsButtonKt.showRegenerateResults((Function0)this.target, composer, flags);
            break;
         // Every nonzero kind lands here, not just 1.
         default:
            flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            ModalBottomSheetComposablesKt.CloseIconButton((SheetState)this.target, composer, flags);
      }

      return Unit.INSTANCE;
   }
}
