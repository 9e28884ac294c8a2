/*
 * Dagger factory that supplies a fixed set of two standard experiment flags,
 * ExclusiveOffersFeatureGate and GhostPhaseTwoFlag.
 */
package app.di4;

import java.util.Set;

import app.featureflags2.StandardExperimentFlag;
import feature.exclusiveoffers.ExclusiveOffersFeatureGate;

import experimentation.GhostPhaseTwoFlag;

import kotlin.collections.SetsKt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecondarySetProvider implements Factory {
    public static final class InstanceHolder {
        public static final SecondarySetProvider INSTANCE = new SecondarySetProvider();
    }

    @Override
    public final Object get() {
        // Kotlin setOf builds a new read-only set per call, keeping the order listed here; both
        // entries are distinct singletons, giving a set of size 2.
        Set<? extends StandardExperimentFlag> instance = SetsKt.setOf(new StandardExperimentFlag[]{ExclusiveOffersFeatureGate.INSTANCE, GhostPhaseTwoFlag.INSTANCE});
        // The set is passed to Preconditions.c before it is returned.
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
