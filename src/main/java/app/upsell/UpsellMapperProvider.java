package app.upsell;

import Ou.d_2;

/**
 * Builds upsell mappers for injection.
 */
public final class UpsellMapperProvider implements d_2 {

    public static final class InstanceHolder {
        public static final UpsellMapperProvider instance = new UpsellMapperProvider();
    }

    @Override
    public final Object get() {
        // Each call returns a new DefaultUpsellMapper, not a shared one.
        return new DefaultUpsellMapper();
    }
}
