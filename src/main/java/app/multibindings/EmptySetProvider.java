/*
 * Dagger factory that supplies Kotlin's empty set on each get, checked as a non-null provides
 * result; the nested holder keeps one shared factory instance.
 */
package app.multibindings;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class EmptySetProvider implements dagger.internal.Factory {
  @Override
  public final Object get() {
    Set set = SetsKt.emptySet();
    dagger.internal.Preconditions.checkNotNullFromProvides(set);
    return set;
  }
  
  public static final class EmptySetHolder {
    public static final EmptySetProvider INSTANCE = new EmptySetProvider();
  }
}
