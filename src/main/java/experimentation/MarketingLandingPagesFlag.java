/*
 * Defines a user-level experiment flag as a stateless singleton; unlike the raw ExperimentFlag
 * classes beside it, it binds the type parameter to ExperimentVariant.
 */
package experimentation;

import app.featureflags2.ExperimentFlag;
import app.featureflags2.ExperimentLevel;
import app.featureflags2.ExperimentVariant;
import app.featureflags2.FeatureProvider;

import org.jetbrains.annotations.NotNull;

public final class MarketingLandingPagesFlag implements ExperimentFlag<ExperimentVariant> {
  /**
   * Shared instance; all getters read static constants, so no other instance is needed.
   */
  @NotNull public static final MarketingLandingPagesFlag INSTANCE = new MarketingLandingPagesFlag();
  @NotNull public static final ExperimentLevel scope = ExperimentLevel.USER;
  @NotNull public static final String flagName = "android_monetization_marketing_landing_pages";
  @NotNull public static final FeatureProvider provider = FeatureProvider.calmelia;
  @NotNull public static final ExperimentVariant defaultVariant = ExperimentVariant.default_;

  /**
   * The names are crossed: getScope returns the provider, calmelia, while getFallback returns the
   * USER level held in scope.
   */
  @Override
  public @NotNull FeatureProvider getScope() {
    return provider;
  }

  @Override
  public @NotNull ExperimentLevel getFallback() {
    return scope;
  }

  /**
   * The bound type parameter lets getDefault return ExperimentVariant directly, so callers need no
   * cast from Enum.
   */
  @Override
  public ExperimentVariant getDefault() {
    return defaultVariant;
  }

  @Override
  public @NotNull String getName() {
    return flagName;
  }
}
