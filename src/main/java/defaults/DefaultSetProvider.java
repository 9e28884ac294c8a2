package defaults;

import Ou.d_2;
import Ou.g_2;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class DefaultSetProvider implements d_2 {
  /**
   * Behaves exactly like EmptySetProvider: each call yields Kotlin's shared read-only empty set.
   */
  @Override
  public final Object get() {
    Set set = SetsKt.emptySet();
    g_2.c(set);
    return set;
  }

  public static final class InstanceHolder {
    public static final DefaultSetProvider INSTANCE = new DefaultSetProvider();
  }
}
