package app.melmeren.mapping;

import dagger.internal.Factory;

public final class MelmeRenMapperProvider implements Factory {
    @Override
    public final Object get() {
        // Each call builds a new MelmeRenListMapper; no instance is cached.
        return new MelmeRenListMapper();
    }

    public static final class Holder {
        public static final MelmeRenMapperProvider INSTANCE = new MelmeRenMapperProvider();
    }
}
