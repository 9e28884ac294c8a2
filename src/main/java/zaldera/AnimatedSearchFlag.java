/*
 * Singleton experiment flag keyed "animated_search_home". The static initializer creates INSTANCE
 * with feature_off as its default state and calmelia as its provider, and the overrides simply
 * return the stored provider, the default and the key.
 */
package zaldera;

import app.featureflags2.ExperimentLevel;
import app.featureflags2.FeatureProvider;
import app.featureflags2.FeatureState;
import app.featureflags2.StandardExperimentFlag;

import org.jetbrains.annotations.NotNull;

public final class AnimatedSearchFlag implements StandardExperimentFlag {

    @NotNull
    public static final AnimatedSearchFlag INSTANCE;

    @NotNull
    public static final String flagKey = "animated_search_home";

    @NotNull
    public static final FeatureState defaultState;

    @NotNull
    public static final FeatureProvider provider;
    static {
        AnimatedSearchFlag animatedSearchHome = new AnimatedSearchFlag();
        // INSTANCE is assigned during class initialization, so every access shares this one
        // object. The key is a constant that getName returns as it is.
        INSTANCE = animatedSearchHome;
        ExperimentLevel deviceLevelPreLogin = ExperimentLevel.DEVICE_PRE_LOGIN;
        defaultState = FeatureState.feature_off;
        provider = FeatureProvider.calmelia;
    }

    @Override
    @NotNull
    public FeatureProvider getScope() {
        return provider;
    }

    @Override
    public FeatureState getDefault() {
        return defaultState;
    }

    @Override
    @NotNull
    public String getName() {
        return flagKey;
    }
}
