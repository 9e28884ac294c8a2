/*
 * Dagger factory that reads a Set from its SetFactory and wraps it in a new
 * CompositePerformanceTracker on every get call.
 */
package app.performance;

import java.util.Set;

public final class SetProvider implements dagger.internal.Factory {
  public final dagger.internal.SetFactory source;

  public SetProvider(dagger.internal.SetFactory source) {
    this.source = source;
  }

  @Override public final Object get() {
    Set set = (Set) source.get();
    return new CompositePerformanceTracker(set);
  }
}
