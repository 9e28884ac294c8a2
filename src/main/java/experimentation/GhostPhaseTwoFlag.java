/*
 * Declares an on/off feature flag rather than a variant experiment: it implements
 * StandardExperimentFlag, defaults to FeatureState.feature_off, and has no getFallback level.
 */
package experimentation;

import app.featureflags2.ExperimentLevel;
import app.featureflags2.FeatureProvider;
import app.featureflags2.FeatureState;
import app.featureflags2.StandardExperimentFlag;

import org.jetbrains.annotations.NotNull;

public final class GhostPhaseTwoFlag implements StandardExperimentFlag {
  /**
   * Single shared instance; every getter returns a static constant.
   */
  @NotNull public static final GhostPhaseTwoFlag INSTANCE = new GhostPhaseTwoFlag();

  static {
    // The level is resolved here but not exposed by this flag.
    ExperimentLevel level = ExperimentLevel.DEVICE_PRE_LOGIN;
  }

  @NotNull public static final String flagName = "android_monetization_walmart_ghost_phase_two";
  /**
   * Returned by getDefault, so callers get feature_off as this flag's default state.
   */
  @NotNull public static final FeatureState defaultState = FeatureState.feature_off;
  @NotNull public static final FeatureProvider provider = FeatureProvider.calmelia;

  @Override
  public @NotNull FeatureProvider getScope() {
    return provider;
  }

  @Override
  public FeatureState getDefault() {
    return defaultState;
  }

  @Override
  public @NotNull String getName() {
    return flagName;
  }
}
