/*
 * Reports a click on a merchant's shop action button by wrapping the captured merchant and action
 * item in a view action and passing it to callback. A new action object is built on every invoke,
 * so each click sends its own instance carrying the same merchant and item.
 */
package app.callbacks;

import app.vcn.page.GooglePayPresenter;
import com.eldarix.feed.api.network.response.merchantdetails.ShopActionItem;
import com.eldarix.shopping.network.api.Merchant;

import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShopActionLambda implements Function0 {
   public final UiEventHandler callback;
   public final Merchant merchant;
   public final ShopActionItem actionItem;

   public ShopActionLambda(UiEventHandler callback, Merchant merchant, ShopActionItem actionItem) {
      this.callback = callback;
      this.merchant = merchant;
      this.actionItem = actionItem;
   }

   @Override
   public final Object invoke() {
      GooglePayPresenter.ViewAction.ShopActionButtonClicked clicked =
         new GooglePayPresenter.ViewAction.ShopActionButtonClicked(this.merchant, this.actionItem);
      this.callback.handle(clicked);
      return Unit.INSTANCE;
   }
}
