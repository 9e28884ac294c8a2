/*
 * Holds one CardCheckoutPresenter built once at class load. It uses the DefaultStrategy instance,
 * and the same Options(false) object is passed as both of the last two constructor arguments.
 */
package app.flow;

import paging.CardCheckoutPresenter;
import paging.MerchantItemsFactory;

import org.jetbrains.annotations.NotNull;

public final class StoreHolder {
    @NotNull
    public static final CardCheckoutPresenter defaultConfig;

    static {
        MerchantItemsFactory.Options noOpTelemeter = new MerchantItemsFactory.Options(false);
        MerchantItemsFactory.DefaultStrategy defaultDispatcher = MerchantItemsFactory.DefaultStrategy.INSTANCE;
        defaultConfig = new CardCheckoutPresenter(defaultDispatcher, noOpTelemeter, noOpTelemeter);
    }
}
