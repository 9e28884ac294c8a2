/*
 * Singleton StandardExperimentFlag whose three getters return fixed static values for scope,
 * default state and name.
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
public final class JaldelinEnterAmountFlag implements StandardExperimentFlag {

    /**
     * INSTANCE is built before defaultState and source are assigned; the empty constructor reads
     * neither, so the getters still see the final values.
     */
    @NotNull
    public static final JaldelinEnterAmountFlag INSTANCE = new JaldelinEnterAmountFlag();

    static {
        ExperimentLevel level = ExperimentLevel.DEVICE_PRE_LOGIN;
    }

    /**
     * A compile-time constant, so Java copies its value into every class that reads flagName;
     * changing it requires recompiling those classes.
     */
    @NotNull
    public static final String flagName = "android_current_jaldelin_on_enter_amount";

    @NotNull
    public static final FeatureState defaultState = FeatureState.feature_off;

    @NotNull
    public static final FeatureProvider source = FeatureProvider.calmelia;

    public JaldelinEnterAmountFlag() {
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
