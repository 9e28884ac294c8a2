package app.performance;

import java.util.Set;

public final class SetProvider implements Ou.d_2 {
  public final Ou.k_2 source;

  public SetProvider(Ou.k_2 source) {
    this.source = source;
  }

  /**
   * Wraps whatever Set the source yields in a new CompositePerformanceTracker each call.
   */
  @Override public final Object get() {
    Set set = (Set) source.get();
    return new CompositePerformanceTracker(set);
  }
}
