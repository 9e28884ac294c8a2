/*
 * Hands Dagger an empty read-only set from every get(), passed through checkNotNullFromProvides
 * first, while InstanceHolder holds the single shared factory object.
 */
package defaults;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class EmptySetProvider implements Factory {
  @Override
  public final Object get() {
    Set set = SetsKt.emptySet();
    Preconditions.checkNotNullFromProvides(set);
    return set;
  }

  public static final class InstanceHolder {
    public static final EmptySetProvider INSTANCE = new EmptySetProvider();
  }
}
