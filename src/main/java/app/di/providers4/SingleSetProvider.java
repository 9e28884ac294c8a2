package app.di.providers4;

import app.experiments.RecentMerchantsExperiment;

import java.util.Set;

import kotlin.collections.SetsKt;

import app.di.Preconditions2;
import app.di.Provider2;

public final class SingleSetProvider implements Provider2 {

  public static final class SingleSetHolder {
    public static final SingleSetProvider INSTANCE = new SingleSetProvider();
  }

  /**
   * Returns a one-element set holding the experiment singleton; each call builds a new set.
   */
  @Override
  public final Object get() {
    Set<RecentMerchantsExperiment> result = SetsKt.setOf(RecentMerchantsExperiment.INSTANCE);
    Preconditions2.checkNotNull(result);
    return result;
  }
}
