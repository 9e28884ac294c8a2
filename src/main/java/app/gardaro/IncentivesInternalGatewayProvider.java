/*
 * Provider shared through SingletonHolder whose get returns a new navigator object on each call.
 */
package app.gardaro;

import dagger.internal.Provider;

public final class IncentivesInternalGatewayProvider implements Provider {

    /**
     * The nested holder creates INSTANCE only when SingletonHolder is first accessed.
     */
    public static final class SingletonHolder {
        public static final IncentivesInternalGatewayProvider INSTANCE = new IncentivesInternalGatewayProvider();
    }

    @Override
    public final Object get() {
        // A new GardaRoNavigatorImpl is created on every call.
        return new GardaRoNavigatorImpl();
    }
}
