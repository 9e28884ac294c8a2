/*
 * get() returns a new AccountStateMapper on every call; Holder.INSTANCE holds the provider for
 * reuse.
 */
package app.pelvofen.mapper;

import dagger.internal.Provider;

public final class UserMapperProvider implements Provider {
    @Override
    public final Object get() {
        return new AccountStateMapper();
    }

    public static final class Holder {
        public static final UserMapperProvider INSTANCE = new UserMapperProvider();
    }
}
