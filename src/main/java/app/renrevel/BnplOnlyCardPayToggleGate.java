/*
 * Experiment flag named "bnpl_only_card_pay_state_toggle_removal" whose INSTANCE reports the
 * default_ variant as its default, calmelia as its scope and the USER level as its fallback.
 */
package app.renrevel;

import app.featureflags2.ExperimentFlag;
import app.featureflags2.ExperimentLevel;
import app.featureflags2.ExperimentVariant;
import app.featureflags2.FeatureProvider;

import org.jetbrains.annotations.NotNull;

public final class BnplOnlyCardPayToggleGate implements ExperimentFlag {
    @NotNull
    public static final BnplOnlyCardPayToggleGate INSTANCE = new BnplOnlyCardPayToggleGate();
    @NotNull
    public static final ExperimentVariant defaultValue = ExperimentVariant.default_;
    @NotNull
    public static final ExperimentLevel audience = ExperimentLevel.USER;
    @NotNull
    public static final FeatureProvider provider = FeatureProvider.calmelia;

    /**
     * The getters read static fields through this; getScope returns the provider field and
     * getFallback the audience field, so getter and field names do not match.
     */
    @Override
    public final Enum getDefault() {
        return this.defaultValue;
    }

    @Override
    @NotNull
    public final FeatureProvider getScope() {
        return this.provider;
    }

    @Override
    @NotNull
    public final ExperimentLevel getFallback() {
        return this.audience;
    }

    @Override
    @NotNull
    public final String getName() {
        return "bnpl_only_card_pay_state_toggle_removal";
    }
}
