/*
 * Each invoke reads the shop origin from the session at that moment. It pairs that origin with the
 * action and index fixed at construction in a new ViewAllClickAction, then passes it to the
 * callback, so repeated calls can carry different origins.
 */
package app.ui.callbacks;

import app.feed.action.ShopAction;
import app.feed.action.ShopOriginInfo;
import app.shop.merchant.Section2;

import com.eldarix.shopping.network.api.anywhere.Action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionDispatch2 implements Function0<Unit> {
  public final Function1<ShopAction, Unit> callback;
  public final Action action;
  public final Section2 session;
  public final int index;

  public ActionDispatch2(Function1<? super ShopAction, Unit> function1, Action action, Section2 session, int index) {
    this.callback = (Function1) function1;
    this.action = action;
    this.session = session;
    this.index = index;
  }

  /**
   * Declared as Function0<Unit>, so callers get Unit as a typed result rather than as Object. The
   * result carries no data, and the only effect is the callback call.
   */
  @Override
  public final Unit invoke() {
    Function1<ShopAction, Unit> function1 = callback;
    ShopOriginInfo shopOrigin = session.getShopOriginInfo();
    Action act = action;
    int idx = index;
    ShopAction.ViewAllClickAction viewAllClick = new ShopAction.ViewAllClickAction(act, shopOrigin, idx);
    function1.invoke(viewAllClick);
    return Unit.INSTANCE;
  }
}
