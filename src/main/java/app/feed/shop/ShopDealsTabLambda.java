package app.feed.shop;

import com.eldarix.feed.shop.ShopDynamicSectionsPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import navigation.TabNavigator;

import app.chatbot3.EnvelopeTab;

/**
 * Sends the page to the deals tab when invoked.
 */
public final class ShopDealsTabLambda implements Function0 {
  public ShopDealsTabLambda(ShopDynamicSectionsPage shopDynamicSectionsPage) {
    page = shopDynamicSectionsPage;
  }

  public Object invoke() {
    EnvelopeTab tab = EnvelopeTab.DEALS_TAB;
    // The page is the navigator here, so the switch acts on this page's own tabs.
    TabNavigator.DefaultImpls.navigateToTab(this.page, tab);
    return Unit.INSTANCE;
  }

  public final ShopDynamicSectionsPage page;
}
