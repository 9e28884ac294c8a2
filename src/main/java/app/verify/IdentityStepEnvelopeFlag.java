/*
 * Defines one on/off experiment flag. Its shared INSTANCE answers the StandardExperimentFlag
 * getters with a fixed key, a provider scope and an off default, and each getter just returns a
 * constant.
 */
package app.verify;

import app.featureflags2.ExperimentLevel;
import app.featureflags2.FeatureProvider;
import app.featureflags2.FeatureState;
import app.featureflags2.StandardExperimentFlag;

import org.jetbrains.annotations.NotNull;

/**
 * Calmelia on/off flag that reads feature_off by default.
 */
public final class IdentityStepEnvelopeFlag implements StandardExperimentFlag {

  @NotNull public static final IdentityStepEnvelopeFlag INSTANCE = new IdentityStepEnvelopeFlag();

  @Override
  @NotNull
  public String getName() {
    // Literal key returned as the name; unlike the other flags here, it is not kept in a named
    // constant.
    return "android_identity_step_envelope_calmelia";
  }

  @Override
  @NotNull
  public FeatureProvider getScope() {
    return source;
  }

  @Override
  public FeatureState getDefault() {
    // Reads the static field at call time, so declaring it below INSTANCE is harmless while no
    // constructor reads it.
    return defaultValue;
  }

  @NotNull public static final FeatureState defaultValue = FeatureState.feature_off;

  static {
    ExperimentLevel level = ExperimentLevel.DEVICE_PRE_LOGIN;
  }

  @NotNull public static final FeatureProvider source = FeatureProvider.calmelia;
}
