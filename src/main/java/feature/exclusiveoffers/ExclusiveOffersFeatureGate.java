/*
 * Describes one experiment flag as a singleton with a fixed name, an off default and the calmelia
 * provider scope. The StandardExperimentFlag getters return these values.
 */
package feature.exclusiveoffers;

import app.featureflags2.ExperimentLevel;
import app.featureflags2.FeatureProvider;
import app.featureflags2.FeatureState;
import app.featureflags2.StandardExperimentFlag;

import org.jetbrains.annotations.NotNull;

public final class ExclusiveOffersFeatureGate implements StandardExperimentFlag {
    @NotNull
    public static final ExclusiveOffersFeatureGate INSTANCE;
    @NotNull
    public static final String NAME = "android_monetization_marketplace_exclusive_offers_feature_gate";
    @NotNull
    public static final FeatureState DEFAULT_VALUE = FeatureState.feature_off;
    @NotNull
    public static final FeatureProvider SCOPE = FeatureProvider.calmelia;

    @Override
    public FeatureState getDefault() {
        return DEFAULT_VALUE;
    }

    @Override
    @NotNull
    public FeatureProvider getScope() {
        return SCOPE;
    }

    static {
        // INSTANCE is assigned in the static initializer, so it exists as soon as the class is
        // loaded.
        INSTANCE = new ExclusiveOffersFeatureGate();
        ExperimentLevel experimentLevel = ExperimentLevel.DEVICE_PRE_LOGIN;
    }

    @Override
    @NotNull
    public String getName() {
        return NAME;
    }
}
