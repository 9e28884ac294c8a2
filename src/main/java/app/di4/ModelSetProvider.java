/*
 * Dagger factory that supplies a fixed set of two experiment flags, MarketingLandingPagesFlag and
 * GhostPhaseOneFlag.
 */
package app.di4;

import java.util.Set;

import app.featureflags2.ExperimentFlag;

import experimentation.MarketingLandingPagesFlag;
import experimentation.GhostPhaseOneFlag;

import kotlin.collections.SetsKt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelSetProvider implements Factory {
    public static final class InstanceHolder {
        public static final ModelSetProvider INSTANCE = new ModelSetProvider();
    }

    @Override
    public final Object get() {
        // Kotlin setOf builds a fresh read-only set on each call, keeping the order listed here;
        // the two singletons are distinct, so the set always has size 2.
        Set<? extends ExperimentFlag> instance = SetsKt.setOf(new ExperimentFlag[]{MarketingLandingPagesFlag.INSTANCE, GhostPhaseOneFlag.INSTANCE});
        // The set is passed to Preconditions.c before it is returned.
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
