package app.melmeren.mapping;

import Ou.d_2;

public final class MelmeRenMapperProvider implements d_2 {
    @Override
    public final Object get() {
        // Each call builds a new MelmeRenListMapper; no instance is cached.
        return new MelmeRenListMapper();
    }

    public static final class Holder {
        public static final MelmeRenMapperProvider INSTANCE = new MelmeRenMapperProvider();
    }
}
