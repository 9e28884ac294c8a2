package app.moshi;

import inject.Preconditions2;
import inject.Provider2;

import com.eldarix.actions.network.models.MoshiAdaptersKt;

import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class MoshiAdaptersSetProvider implements Provider2 {

  @Override
  public final Object get() {
    Set moshiAdapters = CollectionsKt.toSet(MoshiAdaptersKt.moshiAdapters());
    Preconditions2.checkNotNull(moshiAdapters);
    return moshiAdapters;
  }

  public static final class InstanceHolder {
    public static final MoshiAdaptersSetProvider instance = new MoshiAdaptersSetProvider();
  }
}
