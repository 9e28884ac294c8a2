/*
 * Declares the animated theme splash experiment flag as one shared instance. The static block sets
 * its name to "animated_theme_splash", its default to feature_off and its provider to calmelia.
 * getName, getDefault and getScope simply return those fixed values.
 */
package app.flags3;

import app.featureflags2.ExperimentLevel;
import app.featureflags2.FeatureProvider;
import app.featureflags2.FeatureState;
import app.featureflags2.StandardExperimentFlag;

import org.jetbrains.annotations.NotNull;

public final class AnimatedThemeSplashFlag implements StandardExperimentFlag {

    @NotNull
    public static final AnimatedThemeSplashFlag INSTANCE = new AnimatedThemeSplashFlag();

    @NotNull
    public static final String flagName;

    @NotNull
    public static final FeatureState offValue;

    @NotNull
    public static final FeatureProvider provider;

    static {
        ExperimentLevel experimentLevel = ExperimentLevel.DEVICE_PRE_LOGIN;
        flagName = "animated_theme_splash";
        offValue = FeatureState.feature_off;
        provider = FeatureProvider.calmelia;
    }

    @Override
    @NotNull
    public final FeatureProvider getScope() {
        // The scope reported is the provider value, calmelia.
        return provider;
    }

    @Override
    public final FeatureState getDefault() {
        // This returns feature_off as the flag's fallback state.
        return offValue;
    }

    @Override
    @NotNull
    public final String getName() {
        return flagName;
    }
}
