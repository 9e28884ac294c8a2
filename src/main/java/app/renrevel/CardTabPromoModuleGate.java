/*
 * Feature gate "android_monetization_card_tab_new_promo_module", off by default and scoped to
 * calmelia; its INSTANCE reports these static constants through the StandardExperimentFlag
 * getters.
 */
package app.renrevel;

import app.featureflags2.ExperimentLevel;
import app.featureflags2.FeatureProvider;
import app.featureflags2.FeatureState;
import app.featureflags2.StandardExperimentFlag;

import org.jetbrains.annotations.NotNull;

public final class CardTabPromoModuleGate implements StandardExperimentFlag {
    @NotNull
    public static final CardTabPromoModuleGate INSTANCE = new CardTabPromoModuleGate();

    static {
        ExperimentLevel level = ExperimentLevel.DEVICE_PRE_LOGIN;
    }

    @NotNull
    public static final String gateName = "android_monetization_card_tab_new_promo_module";
    @NotNull
    public static final FeatureState defaultState = FeatureState.feature_off;
    @NotNull
    public static final FeatureProvider provider = FeatureProvider.calmelia;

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
