package app.multibindings;

import featureflags.JaldelinEnterAmountFlag;
import featureflags.RouteDeeplinkCardTabFlag;
import app.featureflags2.StandardExperimentFlag;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class FixedSetProvider implements dagger.internal.Factory {
  @Override
  public final Object get() {
    // setOf keeps insertion order, so JaldelinEnterAmountFlag iterates before
    // RouteDeeplinkCardTabFlag; each call builds a new set.
    Set set = SetsKt.setOf(new StandardExperimentFlag[] { JaldelinEnterAmountFlag.INSTANCE, RouteDeeplinkCardTabFlag.INSTANCE });
    dagger.internal.Preconditions.checkNotNullFromProvides(set);
    return set;
  }
  
  public static final class FixedSetHolder {
    public static final FixedSetProvider INSTANCE = new FixedSetProvider();
  }
}
