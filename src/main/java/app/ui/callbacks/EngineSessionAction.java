/*
 * Sends a tap action for the incentive reminder through the callback. The reminder state is read
 * from the loaded home state each time invoke runs, so the newest incentive is used.
 */
package app.ui.callbacks;

import app.feed.action.ShopAction;
import app.shop.state.HomeState;

import activation.AnimationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EngineSessionAction implements Function0 {
  public final Function1 callback;
  public final HomeState.Loaded holder;

  public EngineSessionAction(HomeState.Loaded holder, Function1 function1) {
    this.callback = function1;
    this.holder = holder;
  }

  @Override
  public final Object invoke() {
    Function1<ShopAction, Unit> function1 = callback;
    // Invoking while the reminder state is anything other than AnimationState.Visible throws
    // ClassCastException, and nothing is sent.
    AnimationState.Visible incentiveState = (AnimationState.Visible) holder
                                                .getGardaRoReminderState();
    ShopAction.IncentiveReminderAction.TapAction sheetAction = new ShopAction.IncentiveReminderAction.TapAction(incentiveState.getIncentive());
    function1.invoke(sheetAction);
    return Unit.INSTANCE;
  }
}
