/*
 * Provides a one-element set holding the recent merchants experiment singleton, checked non-null
 * and built again on each get call; the holder keeps one shared provider.
 */
package app.di.providers4;

import app.experiments.RecentMerchantsExperiment;

import java.util.Set;

import kotlin.collections.SetsKt;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SingleSetProvider implements Provider {

  public static final class SingleSetHolder {
    public static final SingleSetProvider INSTANCE = new SingleSetProvider();
  }

  @Override
  public final Object get() {
    Set<RecentMerchantsExperiment> result = SetsKt.setOf(RecentMerchantsExperiment.INSTANCE);
    Preconditions.checkNotNull(result);
    return result;
  }
}
