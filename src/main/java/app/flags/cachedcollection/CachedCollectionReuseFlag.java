/*
 * Defines a singleton experiment flag named "cachedcollection_resuse_connection". It is off by
 * default and scoped to FeatureProvider.calmelia, and these values are exposed through the
 * StandardExperimentFlag getters.
 */
package app.flags.cachedcollection;

import app.featureflags2.ExperimentLevel;
import app.featureflags2.FeatureProvider;
import app.featureflags2.FeatureState;
import app.featureflags2.StandardExperimentFlag;

import org.jetbrains.annotations.NotNull;

public final class CachedCollectionReuseFlag implements StandardExperimentFlag {

    @NotNull
    public static final CachedCollectionReuseFlag INSTANCE = new CachedCollectionReuseFlag();

    @NotNull
    public static final FeatureState defaultState = FeatureState.feature_off;

    /**
     * This initializer runs after INSTANCE is built, so source is still null during INSTANCE's
     * construction. getScope returns it only once class initialization has finished.
     */
    @NotNull
    public static final FeatureProvider source = FeatureProvider.calmelia;

    static {
        ExperimentLevel level = ExperimentLevel.DEVICE_PRE_LOGIN;
    }

    @Override
    @NotNull
    public final FeatureProvider getScope() {
        return source;
    }

    @Override
    @NotNull
    public final String getName() {
        return "cachedcollection_resuse_connection";
    }

    @Override
    public final FeatureState getDefault() {
        return defaultState;
    }
}
