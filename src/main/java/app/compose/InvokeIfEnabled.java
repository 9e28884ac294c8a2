/*
 * Runs the wrapped action only when enabled was true at construction and discards the action's
 * result. It returns Unit either way, so callers see no difference.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeIfEnabled implements Function0 {
   public final boolean enabled;
   public final Function0 action;

   public InvokeIfEnabled(boolean enabled, Function0 action) {
      this.enabled = enabled;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      if (this.enabled) {
         this.action.invoke();
      }

      return Unit.INSTANCE;
   }
}
