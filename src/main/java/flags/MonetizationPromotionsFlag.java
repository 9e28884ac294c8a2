/*
 * Defines one experiment flag as a singleton. The static block builds INSTANCE, sets its default
 * state to feature_off and its provider to calmelia, and the three getters return the provider,
 * the default and the flag key as the name.
 */
package flags;

import app.featureflags2.ExperimentLevel;
import app.featureflags2.FeatureProvider;
import app.featureflags2.FeatureState;
import app.featureflags2.StandardExperimentFlag;

import org.jetbrains.annotations.NotNull;

public final class MonetizationPromotionsFlag implements StandardExperimentFlag {

    @NotNull
    public static final MonetizationPromotionsFlag INSTANCE;

    @NotNull
    public static final String flagKey = "android_monetization_promotions_in_carousel";

    @NotNull
    public static final FeatureState defaultState;

    @NotNull
    public static final FeatureProvider provider;
    static {
        // Runs once when the class loads. flagKey is a compile-time constant, so getName already
        // returns it while this block is still running.
        MonetizationPromotionsFlag monetizationAndroidMonetizationPromotionsInCarousel = new MonetizationPromotionsFlag();
        INSTANCE = monetizationAndroidMonetizationPromotionsInCarousel;
        ExperimentLevel experimentLevel = ExperimentLevel.DEVICE_PRE_LOGIN;
        defaultState = FeatureState.feature_off;
        provider = FeatureProvider.calmelia;
    }

    @Override
    @NotNull
    public FeatureProvider getScope() {
        return provider;
    }

    @Override
    public FeatureState getDefault() {
        return defaultState;
    }

    @Override
    @NotNull
    public String getName() {
        return flagKey;
    }
}
