package loans.di;

import app.featureflags.ManagePageEagerLoadExperimentFlag;
import app.featureflags.ManagePageV3Flag;
import app.featureflags2.ExperimentFlag;

import java.util.Set;

import kotlin.collections.SetsKt;

import Ou.d_2;
import Ou.g_2;

public final class FeatureSetProvider implements d_2 {
  @Override
  public final Object get() {
    // returns a fixed two-flag set; setOf keeps listing order and drops repeats
    Set<ExperimentFlag> featureSet = SetsKt.setOf(new ExperimentFlag[]{
            ManagePageV3Flag.INSTANCE,
            ManagePageEagerLoadExperimentFlag.INSTANCE
    });
    g_2.c(featureSet);

    return (Set) featureSet;
  }

  /**
   * the provider holds no state, so one shared instance serves all callers
   */
  public static final class SingletonHolder {
    public static final FeatureSetProvider INSTANCE = new FeatureSetProvider();
  }
}
