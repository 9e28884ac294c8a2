/*
 * Supplies one experiment flag through StandardExperimentFlag. Its scope, default state and name
 * come from three getters, and each getter returns a value fixed when the class loads.
 */
package app.calmelia;

import app.featureflags2.ExperimentLevel;
import app.featureflags2.FeatureProvider;
import app.featureflags2.FeatureState;
import app.featureflags2.StandardExperimentFlag;

import org.jetbrains.annotations.NotNull;

/**
 * Singleton flag definition. Its scope is calmelia, its default is feature_off and its name is
 * fixed.
 */
public final class CalmeliaAffirmEndpointConfig implements StandardExperimentFlag {
    @NotNull
    public static final CalmeliaAffirmEndpointConfig INSTANCE = new CalmeliaAffirmEndpointConfig();
    @NotNull
    public static final FeatureState FEATURE_OFF = FeatureState.feature_off;
    @NotNull
    public static final FeatureProvider CALMELIA_SERVICE;

    static {
        ExperimentLevel experimentLevel = ExperimentLevel.DEVICE_PRE_LOGIN;
        // Set in the static block, which runs during class initialization, so getScope sees it on
        // INSTANCE.
        CALMELIA_SERVICE = FeatureProvider.calmelia;
    }

    @Override
    @NotNull
    public final FeatureProvider getScope() {
        return CALMELIA_SERVICE;
    }

    @Override
    public final FeatureState getDefault() {
        return FEATURE_OFF;
    }

    @Override
    @NotNull
    public final String getName() {
        // Returns the same literal on every call, whatever the instance state.
        return "android_calmelia_service_affirm_endpoint";
    }
}
