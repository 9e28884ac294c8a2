/*
 * Describes a device-level experiment flag whose default is the control variant of
 * ExternalCardVariant; every getter returns a static constant, so the shared INSTANCE is enough.
 */
package experimentation;

import app.featureflags2.ExperimentFlag;
import app.featureflags2.ExperimentLevel;
import app.featureflags2.FeatureProvider;

import org.jetbrains.annotations.NotNull;

public final class GhostPhaseTwoExternalCardFlag implements ExperimentFlag {
  @NotNull public static final GhostPhaseTwoExternalCardFlag INSTANCE = new GhostPhaseTwoExternalCardFlag();
  /**
   * Device level, which getFallback reports.
   */
  @NotNull public static final ExperimentLevel scope = ExperimentLevel.DEVICE;
  @NotNull public static final String flagName = "monetization_walmart_ghost_phase_two_non_affirm_card";
  @NotNull
  public static final ExternalCardVariant defaultVariant = ExternalCardVariant.control;
  @NotNull public static final FeatureProvider provider = FeatureProvider.calmelia;

  /**
   * getScope returns the provider, calmelia, not the field named scope. getFallback returns that
   * field, the DEVICE level.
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
