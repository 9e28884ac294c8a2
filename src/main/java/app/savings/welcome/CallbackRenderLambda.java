/*
 * Compose restart lambda that redraws WelcomeSplashScreen.GooglePayButton with the stored event
 * handler, deriving its changed flags from the stored int.
 */
package app.savings.welcome;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import events.UiEventHandler;

public final class CallbackRenderLambda implements Function2 {
  public final UiEventHandler callbacks;
  public final int flags;

  public CallbackRenderLambda(UiEventHandler callbacks, int i) {
    this.callbacks = callbacks;
    this.flags = i;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    Composer composer2 = (Composer) composer;
    ((Integer) changed).intValue();
    // OR-ing 1 sets the lowest bit before updateChangedFlags runs, so stored flags 6 become 7;
    // unboxing changed above throws NullPointerException if it is null.
    WelcomeSplashScreen.GooglePayButton(RecomposeScopeImplKt.updateChangedFlags((this.flags) | 1), callbacks, composer2);
    return Unit.INSTANCE;
  }
}
