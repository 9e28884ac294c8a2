/*
 * Declares an on/off experiment flag named zt1_ai_search_tooltip. It uses the calmelia provider
 * and defaults to feature_off, and its getters return those constant fields. No level is
 * overridden here.
 */
package search;

import app.featureflags2.ExperimentLevel;
import app.featureflags2.FeatureProvider;
import app.featureflags2.FeatureState;
import app.featureflags2.StandardExperimentFlag;

import org.jetbrains.annotations.NotNull;

public final class AiSearchTooltipFeature implements StandardExperimentFlag {
    @NotNull
    public static final AiSearchTooltipFeature INSTANCE = new AiSearchTooltipFeature();

    static {
        // The pre-login device level is read here but not kept
        ExperimentLevel level = ExperimentLevel.DEVICE_PRE_LOGIN;
    }

    @NotNull
    public static final String featureName = "zt1_ai_search_tooltip";
    @NotNull
    public static final FeatureState defaultValue = FeatureState.feature_off;
    @NotNull
    public static final FeatureProvider provider = FeatureProvider.calmelia;

    @Override
    @NotNull
    public final FeatureProvider getScope() {
        return provider;
    }

    @Override
    public final FeatureState getDefault() {
        return defaultValue;
    }

    @Override
    @NotNull
    public final String getName() {
        return featureName;
    }
}
