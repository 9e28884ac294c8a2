/*
 * Sends a weekly CTA impression action for one fixed index to a ShopAction callback every time it
 * is invoked. Nothing is de-duplicated, so each call is reported again.
 */
package app.ui.callbacks;

import app.feed.action.ShopAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexedEventPublisher implements Function0 {
  public final Function1<ShopAction, Unit> callback;
  public final int index;

  /**
   * The callback takes any supertype of ShopAction, so the cast only drops the wildcard.
   */
  public IndexedEventPublisher(Function1<? super ShopAction, Unit> function1, int index) {
    this.callback = (Function1) function1;
    this.index = index;
  }

  @Override
  public final Object invoke() {
    Function1<ShopAction, Unit> function1 = callback;
    int idx = index;
    // A new WeeklyObneVikCtaImpressionAction is built on every invocation. It always carries the
    // index fixed at construction.
    ShopAction.WeeklyObneVikCtaImpressionAction weeklyCta = new ShopAction.WeeklyObneVikCtaImpressionAction(idx);
    function1.invoke(weeklyCta);
    return Unit.INSTANCE;
  }
}
