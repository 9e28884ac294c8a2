/*
 * Declares a user-level experiment flag as a stateless singleton: each getter returns one of the
 * static constants, so name, provider, fallback level and default variant stay fixed for the life
 * of the process.
 */
package experimentation;

import app.featureflags2.ExperimentFlag;
import app.featureflags2.ExperimentLevel;
import app.featureflags2.ExperimentVariant;
import app.featureflags2.FeatureProvider;

import org.jetbrains.annotations.NotNull;

public final class CopyboardFlag implements ExperimentFlag {
  /**
   * Shared instance; the class holds no per-instance state, so all callers can use this one.
   */
  @NotNull public static final CopyboardFlag INSTANCE = new CopyboardFlag();
  @NotNull public static final ExperimentLevel scope = ExperimentLevel.USER;
  @NotNull public static final String flagName = "android_monetization_copyboard";
  @NotNull public static final FeatureProvider provider = FeatureProvider.calmelia;
  /**
   * Handed out by getDefault, typed only as Enum.
   */
  @NotNull public static final ExperimentVariant defaultVariant = ExperimentVariant.default_;

  /**
   * getScope yields the calmelia provider; the USER level in the field named scope comes back from
   * getFallback instead.
   */
  @Override
  public @NotNull FeatureProvider getScope() {
    return provider;
  }

  @Override
  public @NotNull ExperimentLevel getFallback() {
    return scope;
  }

  @Override
  public Enum getDefault() {
    return defaultVariant;
  }

  @Override
  public @NotNull String getName() {
    return flagName;
  }
}
