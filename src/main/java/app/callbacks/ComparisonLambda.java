/*
 * Renders a pair of call-to-action buttons from two row data objects and forwards their clicks to
 * callback. It stores the caller's changed mask so that each invocation replays it.
 */
package app.callbacks;

import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import rows.CtaRowData;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComparisonLambda implements Function2 {
   public final CtaRowData primary;
   public final CtaRowData tertiary;
   public final UiEventHandler callback;
   public final int changed;

   public ComparisonLambda(CtaRowData primary, CtaRowData tertiary, UiEventHandler callback, int changed) {
      this.primary = primary;
      this.tertiary = tertiary;
      this.callback = callback;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      // OR-ing 1 into changed sets the lowest bit before updateChangedFlags recomputes the mask,
      // so with changed 0 the call receives updateChangedFlags(1).
      CardActionsKt.ActionButtons(this.primary, this.tertiary, this.callback, (androidx.compose.runtime.Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
      return Unit.INSTANCE;
   }
}
