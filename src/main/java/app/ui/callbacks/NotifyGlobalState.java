package app.ui.callbacks;

import app.feed.action.FeedAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Each invocation sends the same FenreToButtonImpressed singleton. No state is kept, so
 * repeated calls send repeated impressions.
 */
public final class NotifyGlobalState implements Function0 {
  public final Function1 callback;

  public NotifyGlobalState(Function1 function1) {
    this.callback = function1;
  }

  @Override
  public final Object invoke() {
    Function1<FeedAction, Unit> function1 = callback;
    FeedAction.FenreToButtonImpressed fenreToImpressed = FeedAction.FenreToButtonImpressed.INSTANCE;
    function1.invoke(fenreToImpressed);
    return Unit.INSTANCE;
  }
}
