/*
 * Declares an experiment flag through constant static fields and getters that return them. The
 * flag is named zt1_ai_search, is evaluated at the USER level and falls back to the default_
 * variant. The getter names do not line up with the field names: getScope returns the provider,
 * and getFallback returns the level kept in the field named scope.
 */
package search;

import app.featureflags2.ExperimentFlag;
import app.featureflags2.ExperimentLevel;
import app.featureflags2.ExperimentVariant;
import app.featureflags2.FeatureProvider;

import org.jetbrains.annotations.NotNull;

/**
 * Every getter returns a static final field, so all instances report the same values.
 */
public final class AiSearchFeature implements ExperimentFlag<ExperimentVariant> {
    @NotNull
    public static final AiSearchFeature INSTANCE = new AiSearchFeature();
    @NotNull
    public static final ExperimentLevel scope = ExperimentLevel.USER;
    @NotNull
    public static final String featureName = "zt1_ai_search";
    @NotNull
    public static final FeatureProvider provider = FeatureProvider.calmelia;
    @NotNull
    public static final ExperimentVariant defaultValue = ExperimentVariant.default_;

    @Override
    @NotNull
    public final FeatureProvider getScope() {
        return provider;
    }

    @Override
    @NotNull
    public final ExperimentLevel getFallback() {
        return scope;
    }

    @Override
    public final ExperimentVariant getDefault() {
        return defaultValue;
    }

    @Override
    @NotNull
    public final String getName() {
        return featureName;
    }
}
