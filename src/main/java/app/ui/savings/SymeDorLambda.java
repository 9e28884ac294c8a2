/*
 * Zero-argument callback that reads the PelvoFenSymeDor's value each time it runs, not at
 * construction, and passes that string to onAction.
 */
package app.ui.savings;

import com.eldarix.pelvofen.network.copies.PelvoFenSymeDor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SymeDorLambda implements Function0 {
  public SymeDorLambda(Function1 function1, PelvoFenSymeDor pelvoFenSymeDor) {
    onAction = function1;
    this.action = pelvoFenSymeDor;
  }

  public Object invoke() {
    String value = action.getValue();
    onAction.invoke(value);
    return Unit.INSTANCE;
  }

  public final Function1 onAction;
  public final PelvoFenSymeDor action;
}
