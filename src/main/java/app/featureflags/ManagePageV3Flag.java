/*
 * A singleton experiment flag named manage_page_3_3_android, scoped to the calmelia provider, with
 * USER as its fallback level and ExperimentVariant.default_ as its default. The getters only
 * return static fields set once in the static block.
 */
package app.featureflags;

import app.featureflags2.ExperimentFlag;
import app.featureflags2.ExperimentLevel;
import app.featureflags2.ExperimentVariant;
import app.featureflags2.FeatureProvider;

import org.jetbrains.annotations.NotNull;

public final class ManagePageV3Flag implements ExperimentFlag {

  @NotNull public static final ExperimentLevel audience;
  @NotNull public static final ExperimentVariant defaultValue;
  @NotNull public static final String flagName;
  @NotNull public static final ManagePageV3Flag INSTANCE = new ManagePageV3Flag();
  @NotNull public static final FeatureProvider provider;

  @Override
  @NotNull
  public final FeatureProvider getScope() {
    return provider;
  }

  @NotNull
  @Override
  public final ExperimentLevel getFallback() {
    return audience;
  }

  /**
   * Returns a raw Enum, so callers must cast it to ExperimentVariant to use it as a variant.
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
    flagName = "manage_page_3_3_android";
    provider = FeatureProvider.calmelia;
    defaultValue = ExperimentVariant.default_;
  }
}
