/*
 * Compose callback that, when invoked with a Composer, shows an error card for the stored count
 * with the stored click callback.
 */
package app.affirm.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IndexedClickAction implements Function2 {

  public final int count;
  public final Function0 onClick;

  public IndexedClickAction(int count, int changed, Function0 onClick) {
    this.count = count;
    this.onClick = onClick;
  }

  /**
   * The second argument must be a non-null Integer, because the cast and the getClass call throw
   * otherwise.
   */
  @Override public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).getClass();
    // The flags come from the constant 1 on each call.
    int changed = RecomposeScopeImplKt.updateChangedFlags(1);

    ErrorCardKt.showErrorCard(count, onClick, composer, changed);
    return Unit.INSTANCE;
  }
}
