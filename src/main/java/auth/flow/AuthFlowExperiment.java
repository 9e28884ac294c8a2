/*
 * Singleton experiment flag with a fixed string name and a default of feature_off. Its scope is a
 * FeatureProvider constant assigned once in the static initializer, and each getter returns one of
 * these constants.
 */
package auth.flow;

import app.featureflags2.ExperimentLevel;
import app.featureflags2.FeatureProvider;
import app.featureflags2.FeatureState;
import app.featureflags2.StandardExperimentFlag;

import org.jetbrains.annotations.NotNull;

public final class AuthFlowExperiment implements StandardExperimentFlag {
    @NotNull
    public static final AuthFlowExperiment instance = new AuthFlowExperiment();
    /**
     * getDefault returns this field, so the default variant is off.
     */
    @NotNull
    public static final FeatureState defaultVariant = FeatureState.feature_off;
    @NotNull
    public static final FeatureProvider provider;

    static {
        ExperimentLevel level = ExperimentLevel.DEVICE_PRE_LOGIN;
        provider = FeatureProvider.calmelia;
    }

    @Override
    @NotNull
    public final String getName() {
        return "android_auth_flow_v_2024_12_10";
    }

    @Override
    public final FeatureState getDefault() {
        return defaultVariant;
    }

    @Override
    @NotNull
    public final FeatureProvider getScope() {
        return provider;
    }
}
