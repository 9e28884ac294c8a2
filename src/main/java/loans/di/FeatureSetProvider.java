/*
 * Provides a fixed set of two experiment flags, the ManagePageV3 flag and the eager-load
 * experiment flag, as an injected value.
 */
package loans.di;

import app.featureflags.ManagePageEagerLoadExperimentFlag;
import app.featureflags.ManagePageV3Flag;
import app.featureflags2.ExperimentFlag;

import java.util.Set;

import kotlin.collections.SetsKt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeatureSetProvider implements Factory {
  @Override
  public final Object get() {
    Set<ExperimentFlag> featureSet = SetsKt.setOf(new ExperimentFlag[]{
            ManagePageV3Flag.INSTANCE,
            ManagePageEagerLoadExperimentFlag.INSTANCE
    });
    // Dagger requires a non-null result from a provides method; setOf never returns null, so this
    // check always passes.
    Preconditions.checkNotNullFromProvides(featureSet);

    return (Set) featureSet;
  }

  /**
   * The factory holds no state, so one shared instance serves every request.
   */
  public static final class SingletonHolder {
    public static final FeatureSetProvider INSTANCE = new FeatureSetProvider();
  }
}
