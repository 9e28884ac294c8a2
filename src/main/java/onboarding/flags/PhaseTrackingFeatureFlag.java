/*
 * Every getter returns a value fixed when the class loads (the static default, the static scope or
 * a literal name), so the results are the same across calls and instances.
 */
package onboarding.flags;

import app.featureflags2.ExperimentLevel;
import app.featureflags2.FeatureProvider;
import app.featureflags2.FeatureState;
import app.featureflags2.StandardExperimentFlag;

import org.jetbrains.annotations.NotNull;

/**
 * Experiment flag with one shared instance. The provider scope is calmelia, and the flag reads as
 * off when no other state is supplied.
 */
public final class PhaseTrackingFeatureFlag implements StandardExperimentFlag {
    @NotNull
    public static final PhaseTrackingFeatureFlag instance;
    /**
     * It is initialized inline, so it is already set when the static block that follows runs.
     */
    @NotNull
    public static final FeatureState defaultState = FeatureState.feature_off;
    @NotNull
    public static final FeatureProvider source;

    static {
        // The shared instance is built in the static block, so it exists as soon as the class is
        // first used.
        PhaseTrackingFeatureFlag localPhaseTrackingFeatureFlag = new PhaseTrackingFeatureFlag();
        instance = localPhaseTrackingFeatureFlag;
        ExperimentLevel localExperimentLevel = ExperimentLevel.DEVICE_PRE_LOGIN;
        source = FeatureProvider.calmelia;
    }
    
    @Override
    public final FeatureState getDefault() {
        return defaultState;
    }
    
    /**
     * The constructor is public, so more instances can exist. All of them return the same static
     * values.
     */
    public PhaseTrackingFeatureFlag() {}
    
    @Override
    @NotNull
    public final FeatureProvider getScope() {
        return source;
    }
    
    @Override
    @NotNull
    public final String getName() {
        // A literal is returned, so the name never changes between calls.
        return "android_card_onboarding_phase_tracking";
    }
}
