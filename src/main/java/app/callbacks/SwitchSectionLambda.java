/*
 * Renders the bottom sheet by passing its visibility flag, the three click callbacks and the
 * dialog content to showBottomSheet on each call. The visibility is fixed when the lambda is
 * built. A different visibility therefore needs a new instance, because this one cannot change it.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SwitchSectionLambda implements Function2 {
   public final boolean bottomSheetVisible;
   public final Function0 onClickDismiss;
   public final Function0 onClickLearnMore;
   public final Function0 onClickAcknowledge;
   public final DialogContent state;

   /**
    * The changed argument is not kept. invoke always passes RecomposeScopeImplKt.updateChangedFlags(1), so the value given here has
    * no effect.
    */
   public SwitchSectionLambda(
      boolean bottomSheetVisible, Function0 onClickDismiss, Function0 onClickLearnMore, Function0 onClickAcknowledge, DialogContent state, int changed
   ) {
      this.bottomSheetVisible = bottomSheetVisible;
      this.onClickDismiss = onClickDismiss;
      this.onClickLearnMore = onClickLearnMore;
      this.onClickAcknowledge = onClickAcknowledge;
      this.state = state;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      // The visibility flag goes first, and the callbacks follow in dismiss, learn more,
      // acknowledge order, the same order ExpandableSectionLambda passes to dialogBody.
      SheetComponentsKt.showBottomSheet(
         this.bottomSheetVisible,
         this.onClickDismiss,
         this.onClickLearnMore,
         this.onClickAcknowledge,
         this.state,
         (androidx.compose.runtime.Composer) composer,
         RecomposeScopeImplKt.updateChangedFlags(1)
      );
      return Unit.INSTANCE;
   }
}
