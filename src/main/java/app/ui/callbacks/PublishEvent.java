/*
 * Sends the DisclosureLinkClickAction singleton to a ShopAction callback on every invoke. No state
 * is kept, so repeated calls send the same object again.
 */
package app.ui.callbacks;

import app.feed.action.ShopAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PublishEvent implements Function0 {
  public final Function1<ShopAction, Unit> callback;

  public PublishEvent(Function1<? super ShopAction, Unit> function1) {
    this.callback = (Function1) function1;
  }

  @Override
  public final Object invoke() {
    Function1<ShopAction, Unit> function1 = callback;
    ShopAction.DisclosureLinkClickAction disclosureClick = ShopAction.DisclosureLinkClickAction.INSTANCE;
    function1.invoke(disclosureClick);
    return Unit.INSTANCE;
  }
}
