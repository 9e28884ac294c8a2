package app.di4;

import java.util.Set;

import flags3.MapSearchFlag;

import kotlin.collections.SetsKt;

import Ou.d_2;
import Ou.g_2;

public final class ConfigSetProvider implements d_2 {
    public static final class InstanceHolder {
        public static final ConfigSetProvider INSTANCE = new ConfigSetProvider();
    }

    @Override
    public final Object get() {
        // Single-flag set, rebuilt on every call. It is passed to g_2.c before return.
        Set instance = SetsKt.setOf(MapSearchFlag.instance);
        g_2.c(instance);
        return instance;
    }
}
