package app.pelvofen.mapper;

import app.di.Provider2;

public final class UserMapperProvider implements Provider2 {
    @Override
    public final Object get() {
        // Each call builds a new AccountStateMapper; no instance is cached here.
        AccountStateMapper accountStateMapper = new AccountStateMapper();
        return accountStateMapper;
    }

    public static final class Holder {
        public static final UserMapperProvider INSTANCE = new UserMapperProvider();
    }
}
