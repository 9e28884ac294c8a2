/*
 * A singleton on/off flag named manage_page_eager_load_android that defaults to feature_on through
 * the calmelia provider. Each getter returns a static field set once in the static block.
 */
package app.featureflags;

import app.featureflags2.ExperimentLevel;
import app.featureflags2.FeatureProvider;
import app.featureflags2.FeatureState;
import app.featureflags2.StandardExperimentFlag;

import org.jetbrains.annotations.NotNull;

public final class ManagePageEagerLoadFlag implements StandardExperimentFlag {

  @NotNull public static final FeatureState featureState;
  @NotNull public static final String flagName;
  @NotNull public static final ManagePageEagerLoadFlag INSTANCE = new ManagePageEagerLoadFlag();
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
    flagName = "manage_page_eager_load_android";
    // The default is feature_on, so getDefault reports the feature as on, while the banner and
    // rate limiting flags default to feature_off.
    featureState = FeatureState.feature_on;
    provider = FeatureProvider.calmelia;
  }
}
