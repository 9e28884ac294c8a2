/*
 * Describes a user-level experiment flag whose getters all return static constants, so one shared
 * INSTANCE serves every caller and nothing changes after class load.
 */
package experimentation;

import app.featureflags2.ExperimentFlag;
import app.featureflags2.ExperimentLevel;
import app.featureflags2.ExperimentVariant;
import app.featureflags2.FeatureProvider;

import org.jetbrains.annotations.NotNull;

public final class GhostPhaseOneFlag implements ExperimentFlag {
  @NotNull public static final GhostPhaseOneFlag INSTANCE = new GhostPhaseOneFlag();
  @NotNull public static final ExperimentLevel scope = ExperimentLevel.USER;
  /**
   * Identifier returned by getName; this string is all that sets the flag apart from CopyboardFlag
   * and MarketingLandingPagesFlag, which share its level, provider and default variant.
   */
  @NotNull public static final String flagName = "monetization_walmart_ghost_phase_one";
  @NotNull public static final FeatureProvider provider = FeatureProvider.calmelia;
  @NotNull public static final ExperimentVariant defaultVariant = ExperimentVariant.default_;

  /**
   * getScope hands back the provider, calmelia. The field named scope, the USER level, is what
   * getFallback returns.
   */
  @Override
  public @NotNull FeatureProvider getScope() {
    return provider;
  }

  @Override
  public @NotNull ExperimentLevel getFallback() {
    return scope;
  }

  @Override
  public Enum getDefault() {
    return defaultVariant;
  }

  @Override
  public @NotNull String getName() {
    return flagName;
  }
}
