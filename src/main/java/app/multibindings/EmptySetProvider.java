package app.multibindings;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Every call returns an empty set; the holder exposes one shared provider instance.
 */
public final class EmptySetProvider implements Ou.d_2 {
  @Override
  public final Object get() {
    Set set = SetsKt.emptySet();
    Ou.g_2.c(set);
    return set;
  }
  
  public static final class EmptySetHolder {
    public static final EmptySetProvider INSTANCE = new EmptySetProvider();
  }
}
