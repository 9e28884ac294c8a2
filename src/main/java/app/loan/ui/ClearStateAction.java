/*
 * Runs one of two actions chosen by the int mode. Mode 0 invokes the payload as a Function0, and
 * any other mode sets the payload's instrumentState to null.
 */
package app.loan.ui;

import app.cashflow.selection.AccountSelectionHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearStateAction implements Function0<Unit> {
   public final int mode;
   public final Object payload;

   public ClearStateAction(Object payload, int mode) {
      this.mode = mode;
      this.payload = payload;
   }

   @Override // kotlin.jvm.functions.Function0
   public final Unit invoke() {
      int mode = this.mode;
      switch (mode) {
         case 0: {
            ((Function0) payload).invoke();
            return Unit.INSTANCE;
         }
         // Any nonzero mode lands here, so the payload must be an AccountSelectionHolder or the
         // cast throws ClassCastException.
         default: {
            ((AccountSelectionHolder) payload).instrumentState.setValue(null);
            return Unit.INSTANCE;
         }
      }
   }
}
