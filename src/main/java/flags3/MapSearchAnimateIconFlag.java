/*
 * Declares an on/off experiment flag. Its shared INSTANCE answers the StandardExperimentFlag
 * getters from three static constants: the key, the provider and an off default.
 */
package flags3;

import app.featureflags2.ExperimentLevel;
import app.featureflags2.FeatureProvider;
import app.featureflags2.FeatureState;
import app.featureflags2.StandardExperimentFlag;

import org.jetbrains.annotations.NotNull;

/**
 * Standard on/off flag served by Calmelia, with feature_off as the default.
 */
public final class MapSearchAnimateIconFlag implements StandardExperimentFlag {

  @NotNull public static final MapSearchAnimateIconFlag INSTANCE = new MapSearchAnimateIconFlag();

  @Override
  @NotNull
  public String getName() {
    return flagName;
  }

  @Override
  @NotNull
  public FeatureProvider getScope() {
    return source;
  }

  @Override
  public FeatureState getDefault() {
    // Returns the static at call time, so declaring it below INSTANCE does not matter while the
    // constructor leaves it alone.
    return defaultValue;
  }

  static {
    ExperimentLevel level = ExperimentLevel.DEVICE_PRE_LOGIN;
  }

  /**
   * Public constant; getName returns this same string.
   */
  @NotNull public static final String flagName = "zt1_map_search_animate_icon";

  @NotNull public static final FeatureState defaultValue = FeatureState.feature_off;

  @NotNull public static final FeatureProvider source = FeatureProvider.calmelia;
}
