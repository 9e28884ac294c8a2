/*
 * A single shared flag object named show_loan_details_banner_android. getScope, getDefault and
 * getName read static fields on every call, and those fields are set once in the static block and
 * never reassigned.
 */
package app.featureflags;

import app.featureflags2.ExperimentLevel;
import app.featureflags2.FeatureProvider;
import app.featureflags2.FeatureState;
import app.featureflags2.StandardExperimentFlag;

import org.jetbrains.annotations.NotNull;

/**
 * On/off flag for the loan details banner. It defaults to feature_off through the calmelia
 * provider.
 */
public final class LoanDetailsBannerFlag implements StandardExperimentFlag {

  @NotNull public static final FeatureState featureState;
  @NotNull public static final String flagName;
  /**
   * INSTANCE is built before the static block runs. This does no harm because the constructor
   * reads no fields and no getter is called during initialization.
   */
  @NotNull public static final LoanDetailsBannerFlag INSTANCE = new LoanDetailsBannerFlag();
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
    flagName = "show_loan_details_banner_android";
    featureState = FeatureState.feature_off;
    provider = FeatureProvider.calmelia;
  }
}
