/*
 * Renders the body of a sheet dialog by passing three click callbacks, for dismiss, learn more and
 * acknowledge, and the dialog content to dialogBody. The incoming flags are ignored, and the
 * composer is the only per-call input.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ExpandableSectionLambda implements Function2 {
   public final Function0 onClickDismiss;
   public final Function0 onClickLearnMore;
   public final Function0 onClickAcknowledge;
   public final DialogContent state;

   /**
    * The changed argument is not stored, and invoke always passes RecomposeScopeImplKt.updateChangedFlags(1). Unlike
    * SwitchSectionLambda, no visibility flag is captured.
    */
   public ExpandableSectionLambda(Function0 onClickDismiss, Function0 onClickLearnMore, Function0 onClickAcknowledge, DialogContent state, int changed) {
      this.onClickDismiss = onClickDismiss;
      this.onClickLearnMore = onClickLearnMore;
      this.onClickAcknowledge = onClickAcknowledge;
      this.state = state;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      // The three callbacks are Function0 values of the same type passed by position, so swapping
      // them in the constructor still compiles but changes which action each click runs.
      SheetComponentsKt.dialogBody(
         this.onClickDismiss, this.onClickLearnMore, this.onClickAcknowledge, this.state, (androidx.compose.runtime.Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1)
      );
      return Unit.INSTANCE;
   }
}
