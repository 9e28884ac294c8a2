/*
 * Declares a multi-variant experiment flag. Its shared INSTANCE returns a key, a provider, a
 * USER-level fallback and default_ as its default variant, all from static constants.
 */
package flags3;

import app.featureflags2.ExperimentFlag;
import app.featureflags2.ExperimentLevel;
import app.featureflags2.ExperimentVariant;
import app.featureflags2.FeatureProvider;

import org.jetbrains.annotations.NotNull;

public final class MapSearchFlag implements ExperimentFlag<ExperimentVariant> {

  @NotNull public static final MapSearchFlag INSTANCE = new MapSearchFlag();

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
  @NotNull
  public ExperimentLevel getFallback() {
    // Unlike the on/off flags, this flag exposes a level through getFallback; here that level is
    // USER.
    return targetingUnit;
  }

  @Override
  public ExperimentVariant getDefault() {
    return defaultValue;
  }

  @NotNull public static final ExperimentLevel targetingUnit = ExperimentLevel.USER;

  @NotNull public static final String flagName = "zt1_map_search";

  @NotNull public static final FeatureProvider source = FeatureProvider.calmelia;

  @NotNull public static final ExperimentVariant defaultValue = ExperimentVariant.default_;
}
