/*
 * Singleton on/off flag whose three accessors return constants assigned once in the class's static
 * initializer.
 */
package app.feature.flags;

import app.featureflags2.ExperimentLevel;
import app.featureflags2.FeatureProvider;
import app.featureflags2.FeatureState;
import app.featureflags2.StandardExperimentFlag;

import org.jetbrains.annotations.NotNull;

/**
 * On/off Calmelia flag. Its default value is feature_off, and its reported name is the key.
 */
public final class MaxLoanAmountFeature implements StandardExperimentFlag {

  /**
   * Created before the static block runs, because static initializers execute in textual order.
   * The implicit constructor reads none of the constants, so their later assignment does not
   * affect it.
   */
  @NotNull
  public static final MaxLoanAmountFeature INSTANCE = new MaxLoanAmountFeature();


  @NotNull public static final String key;
  /**
   * Final and assigned only once, in the static block, so getDefault returns the same state for
   * the life of the class.
   */
  @NotNull public static final FeatureState defaultValue;
  @NotNull public static final FeatureProvider provider;

  static {
    ExperimentLevel level = ExperimentLevel.DEVICE_PRE_LOGIN;
    key = "android_max_loan_amount_entered";
    defaultValue = FeatureState.feature_off;
    provider = FeatureProvider.calmelia;
  }


  @Override
  public FeatureState getDefault() {
    return defaultValue;
  }


  @Override
  public @NotNull FeatureProvider getScope() {
    // Returns the calmelia provider through the accessor the interface calls getScope.
    return provider;
  }


  @Override
  public @NotNull String getName() {
    return key;
  }
}
