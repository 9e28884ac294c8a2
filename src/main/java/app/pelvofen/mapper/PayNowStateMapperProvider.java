/*
 * Each get() builds a new PayNowStateMapper with no arguments and returns it; Holder.INSTANCE is
 * the provider object meant to be reused.
 */
package app.pelvofen.mapper;

import dagger.internal.Provider;

public final class PayNowStateMapperProvider implements Provider {
    @Override
    public final Object get() {
        PayNowStateMapper payNowStateMapper = new PayNowStateMapper();
        return payNowStateMapper;
    }

    public static final class Holder {
        public static final PayNowStateMapperProvider INSTANCE = new PayNowStateMapperProvider();
    }
}
