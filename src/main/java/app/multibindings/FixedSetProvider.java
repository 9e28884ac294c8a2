package app.multibindings;

import featureflags.JaldelinEnterAmountFlag;
import featureflags.RouteDeeplinkCardTabFlag;
import app.featureflags2.StandardExperimentFlag;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class FixedSetProvider implements Ou.d_2 {
  @Override
  public final Object get() {
    // setOf keeps insertion order, so JaldelinEnterAmountFlag iterates before
    // RouteDeeplinkCardTabFlag; each call builds a new set.
    Set set = SetsKt.setOf(new StandardExperimentFlag[] { JaldelinEnterAmountFlag.INSTANCE, RouteDeeplinkCardTabFlag.INSTANCE });
    Ou.g_2.c(set);
    return set;
  }
  
  public static final class FixedSetHolder {
    public static final FixedSetProvider INSTANCE = new FixedSetProvider();
  }
}
