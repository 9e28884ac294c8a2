/*
 * Feature gate "affirm_card_use_stride_bank" that defaults to feature_off and names calmelia as
 * its provider, with all values held as static constants and served through INSTANCE.
 */
package app.renrevel;

import app.featureflags2.ExperimentLevel;
import app.featureflags2.FeatureProvider;
import app.featureflags2.FeatureState;
import app.featureflags2.StandardExperimentFlag;

import org.jetbrains.annotations.NotNull;

public final class CardUseStrideBankGate implements StandardExperimentFlag {
    @NotNull
    public static final CardUseStrideBankGate INSTANCE = new CardUseStrideBankGate();

    static {
        ExperimentLevel level = ExperimentLevel.DEVICE_PRE_LOGIN;
    }

    @NotNull
    public static final String gateName = "affirm_card_use_stride_bank";
    @NotNull
    public static final FeatureState defaultState = FeatureState.feature_off;
    @NotNull
    public static final FeatureProvider provider = FeatureProvider.calmelia;

    /**
     * Reading the static final defaultState through this gives the one shared value, so every call
     * returns feature_off.
     */
    @Override
    public final FeatureState getDefault() {
        return this.defaultState;
    }

    @Override
    @NotNull
    public final FeatureProvider getScope() {
        return this.provider;
    }

    @Override
    @NotNull
    public final String getName() {
        return this.gateName;
    }
}
