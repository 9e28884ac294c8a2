/*
 * Supplies the purchase management Moshi adapters as a set, copied from the collection that
 * moshiAdapters returns.
 */
package loans.di;

import com.eldarix.loans.network.purchaseManagement.MoshiAdaptersKt;

import java.util.Set;

import kotlin.collections.CollectionsKt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoshiAdaptersSetProvider implements Factory {
  @Override
  public final Object get() {
    // Kotlin's toSet keeps first-seen order and drops any duplicate adapters from the source
    // collection.
    Set moshiAdapters = CollectionsKt.toSet((Iterable) MoshiAdaptersKt.moshiAdapters());
    Preconditions.checkNotNullFromProvides(moshiAdapters);

    return (Set) moshiAdapters;
  }

  /**
   * Stateless, so a single shared instance is enough.
   */
  public static final class SingletonHolder {
    public static final MoshiAdaptersSetProvider INSTANCE = new MoshiAdaptersSetProvider();
  }
}
