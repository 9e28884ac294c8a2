/*
 * Compose restart lambda that redraws a critical button with the captured text and event handler.
 */
package pelvofen.limits.ui;

import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class CriticalButtonLambda implements Function2 {
  public final String text;
  public final UiEventHandler onEvent;
  /**
   * onEvent comes before text here, but invoke passes text first, so keep that mapping when adding
   * arguments.
   */
  public CriticalButtonLambda(int changed, UiEventHandler onEvent, String text) {
    this.text = text;
    this.onEvent = onEvent;
  }
  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Number) changedArg).intValue();
    EvriFenKt.criticalButton(this.text, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(65));
    return Unit.INSTANCE;
  }
}
