/*
 * Runs one of several unrelated actions chosen by kind, casting target to the type that branch
 * expects. Kinds 0 and 2 perform a side effect and return Unit. Kinds 1 and 3 and the default
 * return whatever the called factory or page method produces, so callers must read the result
 * according to kind.
 */
package app.shop.merchant;

import app.browser.PageName;
import app.inappbrowser.InAppBrowserPresenter;
import app.tabs.IaHomePath;
import com.eldarix.browser.implementation.ca.BrowserCanadaPage;
import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementUiEvent;
import com.eldarix.feed.shop.ShopDynamicSectionsPage;
import com.eldarix.savings.implementation.magic.moment.MagicMomentPage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import events.UiEventHandler;

public final class MultiActionRunner implements Function0 {
    public final int kind;
    /**
     * Its runtime type must match kind, or invoke throws ClassCastException.
     */
    public final Object target;

    public MultiActionRunner(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 1:
                MagicMomentPage magicMomentPage = (MagicMomentPage) this.target;
                return magicMomentPage.presenterFactory.create(magicMomentPage.uiEvents);
            case 2:
                ((UiEventHandler) this.target).handle(new CardManagementUiEvent.FlagChanged(false));
                return Unit.INSTANCE;
            case 3:
                ShopDynamicSectionsPage shopDynamicSectionsPage = (ShopDynamicSectionsPage) this.target;
                InAppBrowserPresenter browserPresenter = shopDynamicSectionsPage.shopActionClickHandler.create(shopDynamicSectionsPage, PageName.SHOP_PAGE, null);
                // getPath is read before prepare is called, so the factory receives the path from
                // before prepare. Moving the read below prepare would pass whatever getPath
                // returns afterwards.
                IaHomePath iaHomePath = shopDynamicSectionsPage.getIaHomePath();
                String path = iaHomePath.getPath();
                iaHomePath.prepare();
                return shopDynamicSectionsPage.dealsMallPresenterFactory.create(browserPresenter, shopDynamicSectionsPage.getDealsMallPageStore(), path);
            default:
                return BrowserCanadaPage.onOverflowTap((BrowserCanadaPage) this.target);
        }
    }
}
