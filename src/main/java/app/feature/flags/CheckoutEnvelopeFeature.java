/*
 * Singleton experiment flag whose four accessors each return a fixed value, so every query returns
 * the same level, provider, variant and name.
 */
package app.feature.flags;

import app.featureflags2.ExperimentFlag;
import app.featureflags2.ExperimentLevel;
import app.featureflags2.ExperimentVariant;
import app.featureflags2.FeatureProvider;

import org.jetbrains.annotations.NotNull;

/**
 * Experiment flag served by Calmelia and targeted at the user level. getTreatment reports
 * ExperimentVariant.treatment as this flag's treatment value.
 */
public final class CheckoutEnvelopeFeature implements ExperimentFlag<ExperimentVariant> {

  @NotNull public static final CheckoutEnvelopeFeature INSTANCE = new CheckoutEnvelopeFeature();
  @NotNull public static final ExperimentLevel level = ExperimentLevel.USER;
  @NotNull public static final FeatureProvider provider = FeatureProvider.calmelia;
  @NotNull public static final ExperimentVariant treatment = ExperimentVariant.treatment;


  /**
   * Returns the targeting level USER through the accessor the interface calls getFallback.
   */
  @Override
  public @NotNull ExperimentLevel getFallback() {
    return level;
  }


  @Override
  public @NotNull FeatureProvider getScope() {
    return provider;
  }


  @Override
  public @NotNull ExperimentVariant getDefault() {
    return treatment;
  }


  @Override
  public @NotNull String getName() {
    // The name is returned as a literal rather than a stored field, unlike the other three values.
    return "checkout_envelope_android";
  }
}
