/*
 * A provider that builds a new PromotionsLoader on each get(). It pulls a gateway, a credit info
 * repository and a data mapper from three held sources and passes them in that order. It keeps
 * nothing between calls.
 */
package app.promotions;

import dagger.internal.Provider;

import app.credit.ConfigProvider;
import app.credit.CreditInfoRepository;

import com.eldarix.promotions.network.PromotionsDataMapper;
import com.eldarix.promotions.network.PromotionsDataMapperImpl_Factory;
import com.eldarix.promotions.network.PromotionsPlatformGateway;
import com.eldarix.promotions.network.PromotionsPlatformGatewayImpl_Factory;

public final class PromotionsModule implements Provider {
    public final PromotionsPlatformGatewayImpl_Factory gatewayFactory;
    public final ConfigProvider dataSourceProvider;
    public final PromotionsDataMapperImpl_Factory mapperFactory;

    public PromotionsModule(
            PromotionsPlatformGatewayImpl_Factory gatewayFactory,
            ConfigProvider dataSourceProvider,
            PromotionsDataMapperImpl_Factory mapperFactory
    ) {
        this.gatewayFactory = gatewayFactory;
        this.dataSourceProvider = dataSourceProvider;
        this.mapperFactory = mapperFactory;
    }

    @Override
    public final Object get() {
        PromotionsPlatformGateway gateway = gatewayFactory.get();
        // The config provider's value is cast, so anything other than a CreditInfoRepository
        // throws here.
        CreditInfoRepository creditInfoRepository = (CreditInfoRepository) dataSourceProvider.get();
        PromotionsDataMapper promotionsDataMapper = mapperFactory.get();

        return new PromotionsLoader(gateway, creditInfoRepository, promotionsDataMapper);
    }
}
