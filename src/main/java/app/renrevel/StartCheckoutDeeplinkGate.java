/*
 * Feature gate "start_checkout_flow_deeplink_enabled", off by default and backed by the calmelia
 * provider; the shared INSTANCE serves its values.
 */
package app.renrevel;

import app.featureflags2.ExperimentLevel;
import app.featureflags2.FeatureProvider;
import app.featureflags2.FeatureState;
import app.featureflags2.StandardExperimentFlag;

import org.jetbrains.annotations.NotNull;

public final class StartCheckoutDeeplinkGate implements StandardExperimentFlag {
    @NotNull
    public static final StartCheckoutDeeplinkGate INSTANCE = new StartCheckoutDeeplinkGate();

    static {
        ExperimentLevel level = ExperimentLevel.DEVICE_PRE_LOGIN;
    }

    @NotNull
    public static final String gateName = "start_checkout_flow_deeplink_enabled";
    @NotNull
    public static final FeatureState defaultState = FeatureState.feature_off;
    @NotNull
    public static final FeatureProvider provider = FeatureProvider.calmelia;

    @Override
    public final FeatureState getDefault() {
        return this.defaultState;
    }

    /**
     * getScope returns the provider constant, so scope here means the calmelia feature provider
     * rather than an experiment level.
     */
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
