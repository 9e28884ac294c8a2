/*
 * Compose restart lambda that redraws a primary button with the captured text and event handler
 * through EvriFenKt.primaryButton.
 */
package pelvofen.limits.ui;

import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class PrimaryButtonLambda implements Function2 {
  public final String text;
  public final UiEventHandler onEvent;
  /**
   * The constructor order is changed, onEvent, text. The call order is text, onEvent, Composer,
   * updateChangedFlags value.
   */
  public PrimaryButtonLambda(int changed, UiEventHandler onEvent, String text) {
    this.text = text;
    this.onEvent = onEvent;
  }
  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Number) changedArg).intValue();
    // changedArg must be a non-null Number, since it is unboxed before the call, and the fixed 65
    // matches the critical-button lambda.
    EvriFenKt.primaryButton(this.text, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(65));
    return Unit.INSTANCE;
  }
}
