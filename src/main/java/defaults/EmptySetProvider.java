package defaults;

import Ou.d_2;
import Ou.g_2;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class EmptySetProvider implements d_2 {
  /**
   * Each call yields Kotlin's shared empty set, which is read-only; adding to it throws
   * UnsupportedOperationException.
   */
  @Override
  public final Object get() {
    Set set = SetsKt.emptySet();
    g_2.c(set);
    return set;
  }

  public static final class InstanceHolder {
    public static final EmptySetProvider INSTANCE = new EmptySetProvider();
  }
}
