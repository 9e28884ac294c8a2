/*
 * Singleton experiment flag for dark mode whose name, default state and scope are constants set in
 * the static block: the name string, FeatureState.feature_off and FeatureProvider.calmelia.
 */
package app.features.darkmode;

import app.featureflags2.ExperimentLevel;
import app.featureflags2.FeatureProvider;
import app.featureflags2.FeatureState;
import app.featureflags2.StandardExperimentFlag;

import org.jetbrains.annotations.NotNull;

public final class DarkModeFeature implements StandardExperimentFlag {

    @NotNull
    public static final DarkModeFeature INSTANCE = new DarkModeFeature();
    @NotNull
    public static final String DARK_MODE_FLAG_NAME;
    @NotNull
    public static final FeatureState DEFAULT_STATE;
    @NotNull
    public static final FeatureProvider FLAG_SOURCE;

    static {
        ExperimentLevel level = ExperimentLevel.DEVICE_PRE_LOGIN;
        // getName returns this exact string, so any code matching flags by name depends on it
        // staying unchanged.
        DARK_MODE_FLAG_NAME = "android_enable_dark_mode";
        DEFAULT_STATE = FeatureState.feature_off;
        FLAG_SOURCE = FeatureProvider.calmelia;
    }

    @Override // app.featureflags2.StandardExperimentFlag
    @NotNull
    public final FeatureProvider getScope() {
        return FLAG_SOURCE;
    }

    @Override // app.featureflags2.StandardExperimentFlag
    public final FeatureState getDefault() {
        return DEFAULT_STATE;
    }

    @Override // app.featureflags2.StandardExperimentFlag
    @NotNull
    public final String getName() {
        return DARK_MODE_FLAG_NAME;
    }
}
