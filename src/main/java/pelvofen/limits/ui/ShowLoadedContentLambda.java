/*
 * Compose restart lambda that redraws the loaded limits content, keeping the loaded state, event
 * handler and two one-argument callbacks for the redraw.
 */
package pelvofen.limits.ui;

import events.UiEventHandler;
import app.limits3.LimitsPageState2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ShowLoadedContentLambda implements Function2 {
  public final LimitsPageState2.LimitsPageStateLoaded state;
  public final UiEventHandler onEvent;
  public final Function1 onChange;
  public final Function1 onSelect;
  /**
   * onChange and onSelect are both Function1, so the compiler will not catch them being swapped;
   * invoke passes them in field order.
   */
  public ShowLoadedContentLambda(LimitsPageState2.LimitsPageStateLoaded state, UiEventHandler onEvent, Function1 onChange, Function1 onSelect, int changed) {
    this.state = state;
    this.onEvent = onEvent;
    this.onChange = onChange;
    this.onSelect = onSelect;
  }
  /**
   * composerArg must be a Composer and changedArg a non-null Number, or a cast or unboxing throws before anything
   * renders.
   */
  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Number) changedArg).intValue();
    // The callee always gets updateChangedFlags(65), whatever changedArg held.
    LimitsContentKt.showLoadedContent(this.state, this.onEvent, this.onChange, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(65));
    return Unit.INSTANCE;
  }
}
