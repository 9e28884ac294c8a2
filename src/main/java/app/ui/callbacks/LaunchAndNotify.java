/*
 * Handles a click in two steps: it starts a sheet-state effect in the given coroutine scope, then
 * sends FenreToButtonClickedAction to the callback. Scope, callback and sheet state are fixed at
 * construction, so every invoke launches a fresh effect on the same sheet state.
 */
package app.ui.callbacks;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.feed.action.FeedAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.material3.SheetState;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchAndNotify implements Function0 {
  public final CoroutineScope scope;
  public final Function1 callback;
  public final SheetState stateHolder;

  public LaunchAndNotify(CoroutineScope scope, Function1 function1, SheetState stateHolder) {
    this.scope = scope;
    this.callback = function1;
    this.stateHolder = stateHolder;
  }

  @Override
  public final Object invoke() {
    CoroutineScope scope = this.scope;
    FilterPanels.SheetStateLaunchedEffect effect = new FilterPanels.SheetStateLaunchedEffect(stateHolder, null);
    // The effect is passed to launch with the scope first. The mega filter click goes to the
    // callback only after that call returns.
    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, effect);
    Function1 function1 = callback;
    FeedAction.FenreToButtonClickedAction fenreTo = FeedAction.FenreToButtonClickedAction.INSTANCE;
    function1.invoke(fenreTo);
    return Unit.INSTANCE;
  }
}
