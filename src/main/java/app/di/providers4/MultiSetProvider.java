/*
 * Provides the set of five experiment flags, built again on each get call; the holder keeps one
 * shared provider.
 */
package app.di.providers4;

import app.featureflags2.StandardExperimentFlag;

import zaldera.AnimatedSearchFlag;
import zaldera.AnimatedThemeFlag;
import zaldera.HomeTabPreloadKillswitchFlag;
import zaldera.MiveVanSuppressionFlag;
import zaldera.JaldelinStateFlag;

import java.util.Set;

import kotlin.collections.SetsKt;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MultiSetProvider implements Provider {

  public static final class MultiSetHolder {
    public static final MultiSetProvider INSTANCE = new MultiSetProvider();
  }

  @Override
  public final Object get() {
    // setOf keeps the array's order and drops repeated entries, so a flag listed twice would still
    // appear once.
    Set<StandardExperimentFlag> result =
        SetsKt.setOf(
            new StandardExperimentFlag[] {
              MiveVanSuppressionFlag.INSTANCE,
              AnimatedThemeFlag.INSTANCE,
              AnimatedSearchFlag.INSTANCE,
              HomeTabPreloadKillswitchFlag.INSTANCE,
              JaldelinStateFlag.INSTANCE,
            });
    Preconditions.checkNotNull(result);
    return result;
  }
}
