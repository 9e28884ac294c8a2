/*
 * Compose restart lambda that redraws the whole limits screen for a captured LimitsPageState, with
 * the handler and two one-argument callbacks.
 */
package pelvofen.limits.ui;

import events.UiEventHandler;
import app.limits3.LimitsPageState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ShowScreenLambda implements Function2 {
  public final LimitsPageState state;
  public final UiEventHandler onEvent;
  public final Function1 onChange;
  public final Function1 onSelect;
  public ShowScreenLambda(LimitsPageState state, UiEventHandler onEvent, Function1 onChange, Function1 onSelect, int changed) {
    this.state = state;
    this.onEvent = onEvent;
    this.onChange = onChange;
    this.onSelect = onSelect;
  }
  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    // changedArg must be a non-null Number, or unboxing throws.
    Composer composer = (Composer) composerArg;
    ((Number) changedArg).intValue();
    // Differs from the loaded-content lambda only in taking the general LimitsPageState and
    // calling showScreen; the fixed 65 and argument order match.
    LimitsContentKt.showScreen(this.state, this.onEvent, this.onChange, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(65));
    return Unit.INSTANCE;
  }
}
