package app.di4;

import java.util.Set;

import flags3.MapSearchAnimateIconFlag;

import kotlin.collections.SetsKt;

import Ou.d_2;
import Ou.g_2;

public final class FeatureSetProvider implements d_2 {
    public static final class InstanceHolder {
        public static final FeatureSetProvider INSTANCE = new FeatureSetProvider();
    }

    @Override
    public final Object get() {
        // Single-flag set, rebuilt on every call. It is passed to g_2.c before it is returned.
        Set instance = SetsKt.setOf(MapSearchAnimateIconFlag.instance);
        g_2.c(instance);
        return instance;
    }
}
