package app.guestmode.providers;

import Ou.d_2;
import Ou.g_2;

import com.eldarix.guestmode.network.feed.generated.MoshiAdaptersKt;

import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Provides the generated guest mode feed Moshi adapters as a set.
 */
public final class MoshiAdaptersProvider implements d_2 {

  @Override
  public final Object get() {
    Set set = CollectionsKt.toSet((Iterable) MoshiAdaptersKt.moshiAdapters());
    g_2.c(set);
    return (Set) set;
  }

  public static final class Holder {
    public static final MoshiAdaptersProvider INSTANCE = new MoshiAdaptersProvider();
  }
}
