/*
 * Compose restart lambda that redraws WelcomeSplashScreen.GoToAccountButton for the stored
 * SymeDorCTA and click handler, with its flags taken from the stored int.
 */
package app.savings.welcome;

import com.eldarix.savings.v2.network.consumer_savings.SymeDorCTA;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SymeDorRenderLambda implements Function2 {
  public final SymeDorCTA action;
  public final Function0 onClick;
  public final int flags;

  public SymeDorRenderLambda(SymeDorCTA action, Function0 onClick, int flags) {
    this.action = action;
    this.onClick = onClick;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    Composer composer2 = (Composer) composer;
    ((Integer) changed).intValue();
    // OR-ing 1 sets the lowest bit first, so stored flags 4 become 5 before updateChangedFlags
    // runs; unboxing changed above throws NullPointerException if it is null.
    final int flags = RecomposeScopeImplKt.updateChangedFlags((this.flags) | 1);
    WelcomeSplashScreen.GoToAccountButton(action, onClick, composer2, flags);
    return Unit.INSTANCE;
  }
}
