/*
 * Compose restart lambda that redraws WelcomeSplashScreen.TimelineSections for the stored welcome
 * splash response, with its flags taken from the stored int.
 */
package app.savings.welcome;

import com.eldarix.savings.v2.network.consumer_savings.GetWelcomeSplashMobileResponse;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WelcomeSplashRenderer implements Function2 {
  public final GetWelcomeSplashMobileResponse response;
  public final int flags;

  public WelcomeSplashRenderer(GetWelcomeSplashMobileResponse response, int i) {
    this.response = response;
    this.flags = i;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    Composer composer2 = (Composer) composer;
    ((Integer) changed).intValue();
    // OR-ing 1 sets the lowest bit first, so stored flags 2 become 3 before updateChangedFlags
    // runs; unboxing changed above throws NullPointerException if it is null.
    final int flags = RecomposeScopeImplKt.updateChangedFlags((this.flags) | 1);
    WelcomeSplashScreen.TimelineSections(response, composer2, flags);
    return Unit.INSTANCE;
  }
}
