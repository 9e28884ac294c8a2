/*
 * Forwards a call to the wrapped action and returns Unit, discarding whatever the action returned.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeForwardLambda implements Function0 {
   public final Function0 action;

   public InvokeForwardLambda(Function0 action) {
      this.action = action;
   }

   @Override
   public final Object invoke() {
      this.action.invoke();
      return Unit.INSTANCE;
   }
}
