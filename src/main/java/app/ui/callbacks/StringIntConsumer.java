/*
 * Turns a merchant impression, given as a merchant ID and a position, into a
 * WeeklyObneVikMerchantImpressionAction. The action also carries the fixed module index, and it is
 * sent to the callback.
 */
package app.ui.callbacks;

import app.feed.action.ShopAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StringIntConsumer implements Function2 {
  public final Function1<ShopAction, Unit> onAction;
  public final int index;

  public StringIntConsumer(Function1<? super ShopAction, Unit> onAction, int index) {
    this.onAction = (Function1<ShopAction, Unit>) onAction;
    this.index = index;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    String merchantId = (String)o;
    int positionInModule = ((Number)o1).intValue();
    // With index 5, invoking with ("m1", 2) sends an action built from "m1", 5 and 2.
    ShopAction.WeeklyObneVikMerchantImpressionAction merchantImpression = new ShopAction.WeeklyObneVikMerchantImpressionAction(merchantId, index, positionInModule);
    onAction.invoke(merchantImpression);
    return Unit.INSTANCE;
  }
}
