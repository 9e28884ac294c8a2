/*
 * Zero-argument callback. Each time it is invoked, it wraps its stored Merchant in a new
 * HomePresenter.HomeUiEvent.MerchantClick, hands that to the stored UiEventHandler and returns
 * Unit.
 */
package app.dorlenex;

import com.eldarix.shopping.network.api.ca.generated.Merchant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.eldarix.superapp.implementation.ca.HomePresenter;

import events.UiEventHandler;

public final class OpenMerchantDetailsAction implements Function0 {
    public final UiEventHandler navigator;
    public final Merchant merchant;

    public OpenMerchantDetailsAction(UiEventHandler uiEventHandler, Merchant merchant) {
        this.navigator = uiEventHandler;
        this.merchant = merchant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A fresh event is built on every invocation, so repeated clicks send separate event
        // objects that carry the same merchant.
        HomePresenter.HomeUiEvent.MerchantClick action = new HomePresenter.HomeUiEvent.MerchantClick(this.merchant);
        this.navigator.handle(action);
        return Unit.INSTANCE;
    }
}
