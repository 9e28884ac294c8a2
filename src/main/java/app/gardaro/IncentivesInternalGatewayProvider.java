package app.gardaro;

import app.savings5.Provider2;

/**
 * SingletonHolder shares one stateless provider.
 */
public final class IncentivesInternalGatewayProvider implements Provider2 {

    public static final class SingletonHolder {
        public static final IncentivesInternalGatewayProvider INSTANCE = new IncentivesInternalGatewayProvider();
    }

    @Override
    public final Object get() {
        // A new GardaRoNavigatorImpl is created on every call.
        return new GardaRoNavigatorImpl();
    }
}
