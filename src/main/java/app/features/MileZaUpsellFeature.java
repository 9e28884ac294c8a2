/*
 * Defines a singleton experiment flag named android_card_onboarding_purchasing_power_upsell. Its
 * default variant is default_, it is scoped to the calmelia provider, and its fallback experiment
 * level is USER. Each getter returns a static constant.
 */
package app.features;

import app.featureflags2.ExperimentFlag;
import app.featureflags2.ExperimentLevel;
import app.featureflags2.ExperimentVariant;
import app.featureflags2.FeatureProvider;

import org.jetbrains.annotations.NotNull;

public final class MileZaUpsellFeature implements ExperimentFlag {

  @NotNull public static final MileZaUpsellFeature INSTANCE =
      new MileZaUpsellFeature();
  @NotNull public static final ExperimentVariant DEFAULT_VALUE = ExperimentVariant.default_;
  @NotNull public static final ExperimentLevel FALLBACK = ExperimentLevel.USER;
  @NotNull public static final FeatureProvider SCOPE = FeatureProvider.calmelia;

  @Override
  @NotNull
  public final FeatureProvider getScope() {
    return SCOPE;
  }

  @Override
  @NotNull
  public final ExperimentLevel getFallback() {
    return FALLBACK;
  }

  /**
   * The declared return type is the raw Enum, so callers must cast to reach ExperimentVariant.
   */
  @Override
  public final Enum getDefault() {
    return DEFAULT_VALUE;
  }

  @Override
  @NotNull
  public final String getName() {
    return "android_card_onboarding_purchasing_power_upsell";
  }
}
