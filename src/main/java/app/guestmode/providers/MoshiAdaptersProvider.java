/*
 * Dagger factory that gathers the generated guest mode feed Moshi adapters into a Set, checks that
 * it is non-null and returns it.
 */
package app.guestmode.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.eldarix.guestmode.network.feed.generated.MoshiAdaptersKt;

import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Provides the generated guest mode feed Moshi adapters as a set.
 */
public final class MoshiAdaptersProvider implements Factory {

  @Override
  public final Object get() {
    // toSet drops duplicate entries, so each adapter appears once even if the source list repeats
    // it.
    Set set = CollectionsKt.toSet((Iterable) MoshiAdaptersKt.moshiAdapters());
    Preconditions.checkNotNullFromProvides(set);
    return (Set) set;
  }

  /**
   * Holds a single shared factory, created when Holder is first loaded.
   */
  public static final class Holder {
    public static final MoshiAdaptersProvider INSTANCE = new MoshiAdaptersProvider();
  }
}
