package app.di4;

import java.util.Set;

import flags3.MapSearchAnimateIconFlag;

import kotlin.collections.SetsKt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeatureSetProvider implements Factory {
    public static final class InstanceHolder {
        public static final FeatureSetProvider INSTANCE = new FeatureSetProvider();
    }

    @Override
    public final Object get() {
        // Single-flag set, rebuilt on every call. It is passed to Preconditions.c before it is returned.
        Set instance = SetsKt.setOf(MapSearchAnimateIconFlag.INSTANCE);
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
