package app.di4;

import java.util.Set;

import flags3.MapSearchFlag;

import kotlin.collections.SetsKt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigSetProvider implements Factory {
    public static final class InstanceHolder {
        public static final ConfigSetProvider INSTANCE = new ConfigSetProvider();
    }

    @Override
    public final Object get() {
        // Single-flag set, rebuilt on every call. It is passed to Preconditions.c before return.
        Set instance = SetsKt.setOf(MapSearchFlag.INSTANCE);
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
