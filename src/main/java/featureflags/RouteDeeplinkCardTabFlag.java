/*
 * Singleton StandardExperimentFlag; getScope, getDefault and getName return the static source,
 * defaultState and flagName, with defaultState and source assigned in the static block.
 */
package featureflags;

import app.featureflags2.ExperimentLevel;
import app.featureflags2.FeatureProvider;
import app.featureflags2.FeatureState;
import app.featureflags2.StandardExperimentFlag;

import org.jetbrains.annotations.NotNull;

/**
 * Experiment flag read through Calmelia under flagName, with feature_off as its default state.
 */
public final class RouteDeeplinkCardTabFlag implements StandardExperimentFlag {

    @NotNull
    public static final RouteDeeplinkCardTabFlag INSTANCE;
    /**
     * Compile-time constant, so its value is copied into every class that reads it, and changing
     * it requires recompiling them.
     */
    @NotNull
    public static final String flagName = "route_guarantee_deeplink_to_card_tab_android";
    @NotNull
    public static final FeatureState defaultState;
    @NotNull
    public static final FeatureProvider source;

    public RouteDeeplinkCardTabFlag() {
    }

    static {
        // INSTANCE is assigned before defaultState and source; this is harmless because the
        // constructor touches neither, but a constructor that called getDefault would see null.
        RouteDeeplinkCardTabFlag flag = new RouteDeeplinkCardTabFlag();
        INSTANCE = flag;
        ExperimentLevel level = ExperimentLevel.DEVICE_PRE_LOGIN;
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
        return flagName;
    }
}
