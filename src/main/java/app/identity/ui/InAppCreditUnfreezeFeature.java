/*
 * Experiment flag singleton whose getters return constants assigned once in the static
 * initializer: the experiment name, a default of feature_off and its provider scope.
 */
package app.identity.ui;

import app.featureflags2.FeatureProvider;
import app.featureflags2.FeatureState;
import app.featureflags2.StandardExperimentFlag;

import org.jetbrains.annotations.NotNull;

// Flag for the in-app credit unfreeze loading UI update, off by default
public final class InAppCreditUnfreezeFeature implements StandardExperimentFlag {
    @NotNull
    public static final FeatureProvider provider;
    @NotNull
    public static final FeatureState defaultVariant;
    @NotNull
    public static final String experimentName;
    /**
     * The instance is created before the static block runs, which is harmless here because the
     * getters read the static fields at call time rather than copying them in the constructor.
     */
    @NotNull
    public static final InAppCreditUnfreezeFeature instance = new InAppCreditUnfreezeFeature();

    static {
        experimentName = "in_app_credit_unfreeze_loading_ui_update_android";
        defaultVariant = FeatureState.feature_off;
        provider = FeatureProvider.calmelia;
    }

    @Override
    @NotNull
    public final FeatureProvider getScope() {
        return provider;
    }

    @Override
    public final FeatureState getDefault() {
        return defaultVariant;
    }

    @Override
    @NotNull
    public final String getName() {
        return experimentName;
    }

}
