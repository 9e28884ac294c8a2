/*
 * Click callback that opens the deals tab. invoke passes the stored shop page and
 * EnvelopeTab.DEALS_TAB to the default DialogHost show call, then returns Unit.
 */
package app.feed.shop;

import com.eldarix.feed.shop.ShopDynamicSectionsPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.chatbot.exit.DialogHost;

import app.chatbot3.EnvelopeTab;

public final class ShopDealsTabLambda implements Function0<Unit> {
  public ShopDealsTabLambda(ShopDynamicSectionsPage shopDynamicSectionsPage) {
    page = shopDynamicSectionsPage;
  }

  public Unit invoke() {
    EnvelopeTab tab = EnvelopeTab.DEALS_TAB;
    DialogHost.Defaults.show(this.page, tab);
    return Unit.INSTANCE;
  }

  public final ShopDynamicSectionsPage page;
}
