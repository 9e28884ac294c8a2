/*
 * A singleton on/off flag named manage_page_refresh_rate_limiting_android that defaults to
 * feature_off through the calmelia provider. getScope, getDefault and getName each return a static
 * field filled once in the static block.
 */
package app.featureflags;

import app.featureflags2.ExperimentLevel;
import app.featureflags2.FeatureProvider;
import app.featureflags2.FeatureState;
import app.featureflags2.StandardExperimentFlag;

import org.jetbrains.annotations.NotNull;

public final class ManagePageRateLimitingFlag implements StandardExperimentFlag {

  @NotNull public static final FeatureState featureState;
  @NotNull public static final String flagName;
  @NotNull public static final ManagePageRateLimitingFlag INSTANCE =
      new ManagePageRateLimitingFlag();
  @NotNull public static final FeatureProvider provider;

  @Override
  @NotNull
  public final FeatureProvider getScope() {
    return provider;
  }

  @Override
  public final FeatureState getDefault() {
    return featureState;
  }

  @NotNull
  @Override
  public final String getName() {
    return flagName;
  }

  static {
    ExperimentLevel audience = ExperimentLevel.DEVICE_PRE_LOGIN;
    // The name contains refresh, which the class name leaves out, so search for this string rather
    // than for the class name.
    flagName = "manage_page_refresh_rate_limiting_android";
    featureState = FeatureState.feature_off;
    provider = FeatureProvider.calmelia;
  }
}
