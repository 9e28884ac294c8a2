/*
 * A singleton experiment flag named manage_page_eager_load_experiment_android. Its getters hand
 * back static fields that the static block fills once, and nothing changes them afterward.
 */
package app.featureflags;

import app.featureflags2.ExperimentFlag;
import app.featureflags2.ExperimentLevel;
import app.featureflags2.ExperimentVariant;
import app.featureflags2.FeatureProvider;

import org.jetbrains.annotations.NotNull;

/**
 * Experiment flag evaluated at USER level through the calmelia provider. All values are set once in
 * the static block.
 */
public final class ManagePageEagerLoadExperimentFlag implements ExperimentFlag {

  @NotNull public static final ExperimentLevel audience;
  @NotNull public static final ExperimentVariant defaultValue;
  @NotNull public static final String flagName;
  @NotNull public static final ManagePageEagerLoadExperimentFlag INSTANCE =
      new ManagePageEagerLoadExperimentFlag();
  @NotNull public static final FeatureProvider provider;

  @Override
  @NotNull
  public final FeatureProvider getScope() {
    return provider;
  }

  /**
   * Returns the audience level rather than a variant, so callers get ExperimentLevel.USER here.
   */
  @NotNull
  @Override
  public final ExperimentLevel getFallback() {
    return audience;
  }

  /**
   * Declared as a raw Enum, so a caller that needs an ExperimentVariant must cast it. The value
   * returned is ExperimentVariant.default_.
   */
  @Override
  public final Enum getDefault() {
    return defaultValue;
  }

  @NotNull
  @Override
  public final String getName() {
    return flagName;
  }

  static {
    audience = ExperimentLevel.USER;
    flagName = "manage_page_eager_load_experiment_android";
    defaultValue = ExperimentVariant.default_;
    provider = FeatureProvider.calmelia;
  }
}
