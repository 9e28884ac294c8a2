/*
 * Describes one experiment flag as constant data: every getter returns a fixed value, and the
 * provider, fallback level and default variant also sit in public static fields, so callers can
 * read them without going through INSTANCE. Nothing is mutable, so the order of getter calls never
 * matters.
 */
package app.experiments;

import app.featureflags2.ExperimentFlag;
import app.featureflags2.ExperimentLevel;
import app.featureflags2.ExperimentVariant;
import app.featureflags2.FeatureProvider;

import org.jetbrains.annotations.NotNull;

public final class RecentMerchantsExperiment implements ExperimentFlag<ExperimentVariant> {
    @NotNull
    public static final RecentMerchantsExperiment INSTANCE = new RecentMerchantsExperiment();
    @NotNull
    public static final ExperimentVariant defaultVariant = ExperimentVariant.default_;
    @NotNull
    public static final ExperimentLevel fallback = ExperimentLevel.USER;
    @NotNull
    public static final FeatureProvider calmeliaSource = FeatureProvider.calmelia;

    @Override
    @NotNull
    public final FeatureProvider getScope() {
        return calmeliaSource;
    }

    @Override
    @NotNull
    public final String getName() {
        // The key is a literal, so every call returns the same String and no caller or user data
        // goes into it.
        return "zt1_canada_recent_merchants_experiment_android";
    }

    @Override
    @NotNull
    public final ExperimentLevel getFallback() {
        return fallback;
    }

    /**
     * The value is always ExperimentVariant.default_.
     */
    @Override
    public final ExperimentVariant getDefault() {
        return defaultVariant;
    }
}
