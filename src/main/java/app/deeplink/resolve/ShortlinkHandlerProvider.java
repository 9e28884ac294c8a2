/*
 * Dagger factory that builds a ShortlinkFetcher from the gateway made by ShortlinkGateway_Factory
 * and a config value from a SwitchingSupplier. Each supplier is asked once per get call.
 */
package app.deeplink.resolve;

import com.eldarix.deeplink.handler.network.ShortlinkGateway_Factory;

import app.config.ConfigHolder;
import app.config.SwitchingSupplier;

/**
 * Each get builds a new ShortlinkFetcher. parserProvider must return a ConfigHolder or the cast
 * fails.
 */
public final class ShortlinkHandlerProvider implements dagger.internal.Factory {
    public final ShortlinkGateway_Factory gatewayFactory;
    public final SwitchingSupplier parserProvider;

    public ShortlinkHandlerProvider(
            ShortlinkGateway_Factory gatewayFactory,
            SwitchingSupplier parserProvider
    ) {
        this.gatewayFactory = gatewayFactory;
        this.parserProvider = parserProvider;
    }

    @Override
    public Object get() {
        // Java evaluates arguments left to right, so the gateway is requested before
        // parserProvider; if the ConfigHolder cast then throws, that gateway is discarded.
        return new ShortlinkFetcher(gatewayFactory.get(), (ConfigHolder) parserProvider.get());
    }
}
