/*
 * get() builds a new LinkedAccountMapper with no arguments on each call; Holder.INSTANCE keeps a
 * single provider object.
 */
package app.pelvofen.mapper;

import dagger.internal.Provider;

public final class LinkedAccountMapperProvider implements Provider {
    @Override
    public final Object get() {
        return new LinkedAccountMapper();
    }

    public static final class Holder {
        public static final LinkedAccountMapperProvider INSTANCE = new LinkedAccountMapperProvider();
    }
}
