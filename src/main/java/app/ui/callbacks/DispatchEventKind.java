/*
 * Sends one of two fixed click events, chosen by the payload number. One is a search bar click
 * through a ShopAction callback. The other is a start-shopping click into a celebration page
 * container's UI event sink.
 */
package app.ui.callbacks;

import com.eldarix.cashflow.implementation.cashflow.ui.celebration.CashflowCelebrationPageContainer;
import com.eldarix.cashflow.implementation.cashflow.ui.celebration.CashflowCelebrationPresenter;

import app.feed.action.ShopAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchEventKind implements Function0 {
  public final Object kind;
  public final int payload;

  public DispatchEventKind(Object obj, int i) {
    this.payload = i;
    this.kind = obj;
  }

  @Override
  public final Object invoke() {
    // Only 0 selects the callback path. Every other value, negatives included, treats kind as the
    // container, and a kind of the wrong type throws ClassCastException.
    switch (payload) {
      case 0:
        ShopAction.SearchBarClickAction searchClick = ShopAction.SearchBarClickAction.INSTANCE;
        ((Function1) kind).invoke(searchClick);
        return Unit.INSTANCE;
      default:
        CashflowCelebrationPageContainer container = (CashflowCelebrationPageContainer)kind;
        CashflowCelebrationPresenter.CashflowCelebrationUiEvent.StartShoppingClicked startShopping = CashflowCelebrationPresenter.CashflowCelebrationUiEvent.StartShoppingClicked.INSTANCE;
        container.getUiEvents().accept(startShopping);
        return Unit.INSTANCE;
    }
  }
}
