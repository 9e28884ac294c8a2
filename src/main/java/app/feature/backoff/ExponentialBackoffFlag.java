/*
 * Describes one experiment flag as a singleton: a fixed name, an off default and a fixed provider
 * scope. All three values are set once in the static block and returned unchanged.
 */
package app.feature.backoff;

import app.featureflags2.ExperimentLevel;
import app.featureflags2.FeatureProvider;
import app.featureflags2.FeatureState;
import app.featureflags2.StandardExperimentFlag;

import org.jetbrains.annotations.NotNull;

public final class ExponentialBackoffFlag implements StandardExperimentFlag {
    @NotNull
    public static final ExponentialBackoffFlag INSTANCE = new ExponentialBackoffFlag();
    @NotNull
    public static final FeatureState defaultState;
    @NotNull
    public static final FeatureProvider source;

    static {
        ExperimentLevel experimentLevel = ExperimentLevel.DEVICE_PRE_LOGIN;
        // The flag reads as off whenever no other state applies.
        defaultState = FeatureState.feature_off;
        source = FeatureProvider.calmelia;
    }

    @Override
    @NotNull
    public final FeatureProvider getScope() {
        return source;
    }

    @Override
    public final FeatureState getDefault() {
        return defaultState;
    }

    @Override
    @NotNull
    public final String getName() {
        // The string returned here is the key that identifies this flag to whatever looks it up.
        return "android_affirm_card_exponential_backoff";
    }
}
