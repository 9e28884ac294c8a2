/*
 * Defines a singleton experiment flag named android_card_edu_hub_envelope, which is off by default
 * and resolved through the calmelia feature provider. Each getter returns a static constant, so
 * every caller sees the same scope and default.
 */
package app.features;

import app.featureflags2.ExperimentLevel;
import app.featureflags2.FeatureProvider;
import app.featureflags2.FeatureState;
import app.featureflags2.StandardExperimentFlag;

import org.jetbrains.annotations.NotNull;

/**
 * Feature flag for the card edu hub envelope.
 */
public final class EduHubEnvelopeFeature implements StandardExperimentFlag {

  @NotNull public static final EduHubEnvelopeFeature INSTANCE = new EduHubEnvelopeFeature();
  @NotNull public static final FeatureState DEFAULT_VALUE = FeatureState.feature_off;
  @NotNull public static final FeatureProvider SCOPE;

  static {
    ExperimentLevel level = ExperimentLevel.DEVICE_PRE_LOGIN;
    // Static fields initialize in text order, so SCOPE is set after INSTANCE is built. getScope
    // reads it at call time, so callers still see the assigned value.
    SCOPE = FeatureProvider.calmelia;
  }

  @Override
  @NotNull
  public final FeatureProvider getScope() {
    return SCOPE;
  }

  @Override
  public final FeatureState getDefault() {
    return DEFAULT_VALUE;
  }

  @Override
  @NotNull
  public final String getName() {
    return "android_card_edu_hub_envelope";
  }
}
