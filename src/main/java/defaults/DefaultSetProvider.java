/*
 * Supplies Kotlin's empty read-only set on every get() after Dagger's non-null check, and the
 * holder's INSTANCE lets bindings reuse one factory.
 */
package defaults;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class DefaultSetProvider implements Factory {
  @Override
  public final Object get() {
    Set set = SetsKt.emptySet();
    Preconditions.checkNotNullFromProvides(set);
    return set;
  }

  public static final class InstanceHolder {
    public static final DefaultSetProvider INSTANCE = new DefaultSetProvider();
  }
}
