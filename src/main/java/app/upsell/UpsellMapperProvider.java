package app.upsell;

import dagger.internal.Factory;

/**
 * Builds upsell mappers for injection.
 */
public final class UpsellMapperProvider implements Factory {

    public static final class InstanceHolder {
        public static final UpsellMapperProvider instance = new UpsellMapperProvider();
    }

    @Override
    public final Object get() {
        // Each call returns a new AccountUpsellMapper, not a shared one.
        return new AccountUpsellMapper();
    }
}
