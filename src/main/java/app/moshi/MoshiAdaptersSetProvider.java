/*
 * Dagger provider that returns the adapters listed by MoshiAdaptersKt as a Set, with one shared
 * provider instance in InstanceHolder.
 */
package app.moshi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.eldarix.actions.network.models.MoshiAdaptersKt;

import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class MoshiAdaptersSetProvider implements Provider {

  @Override
  public final Object get() {
    // toSet removes duplicate adapters and builds a new set on every get call.
    Set moshiAdapters = CollectionsKt.toSet(MoshiAdaptersKt.moshiAdapters());
    Preconditions.checkNotNull(moshiAdapters);
    return moshiAdapters;
  }

  public static final class InstanceHolder {
    public static final MoshiAdaptersSetProvider instance = new MoshiAdaptersSetProvider();
  }
}
