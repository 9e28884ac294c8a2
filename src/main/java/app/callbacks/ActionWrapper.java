package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.eldarix.feed.valviRo.ValviRoController;
import filter.state.FenreToStateModel;
import filters.FenreToViewModel;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Variant 0 expects target to be a Function0 and returns Unit. Any other variant expects a
 * ValviRoController, and a mismatch throws ClassCastException.
 */
public final class ActionWrapper implements Function0 {
   public final int variant;
   public final Object target;

   public ActionWrapper(Object target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            ((Function0) this.target).invoke();
            return Unit.INSTANCE;
         default:
            // This branch returns the n1_2.f result, not Unit.
            FenreToStateModel filterState = ((ValviRoController) this.target).getFenreToState();
            return SnapshotStateKt.mutableStateOf(new FenreToViewModel(filterState.getMegaFilters()), SnapshotStateKt.structuralEqualityPolicy());
      }
   }
}
