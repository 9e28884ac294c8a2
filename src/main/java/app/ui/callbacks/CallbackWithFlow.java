/*
 * Sends a close action for the incentive reminder through the callback. Each invoke reads the
 * reminder state from the loaded home state at that moment, so the incentive sent is the current
 * one.
 */
package app.ui.callbacks;

import activation.AnimationState;
import app.feed.action.ShopAction;
import app.shop.state.HomeState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackWithFlow implements Function0 {
  public final Function1 callback;
  public final HomeState.Loaded holder;

  public CallbackWithFlow(HomeState.Loaded holder, Function1 function1) {
    this.callback = function1;
    this.holder = holder;
  }

  @Override
  public final Object invoke() {
    Function1<ShopAction, Unit> function1 = callback;
    // The reminder state must be AnimationState.Visible when invoked. Any other state throws
    // ClassCastException before the callback is reached.
    AnimationState.Visible incentiveState = (AnimationState.Visible) holder
                                                .getGardaRoReminderState();
    ShopAction.IncentiveReminderAction.CloseAction closeAction = new ShopAction.IncentiveReminderAction.CloseAction(
        incentiveState.getIncentive());
    function1.invoke(closeAction);
    return Unit.INSTANCE;
  }
}
