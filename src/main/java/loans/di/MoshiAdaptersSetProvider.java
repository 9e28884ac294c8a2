package loans.di;

import com.eldarix.loans.network.purchaseManagement.MoshiAdaptersKt;

import java.util.Set;

import kotlin.collections.CollectionsKt;

import Ou.d_2;
import Ou.g_2;

public final class MoshiAdaptersSetProvider implements d_2 {
  @Override
  public final Object get() {
    // toSet drops duplicate adapters and keeps the order in which they were first seen
    Set moshiAdapters = CollectionsKt.toSet((Iterable) MoshiAdaptersKt.moshiAdapters());
    g_2.c(moshiAdapters);

    return (Set) moshiAdapters;
  }

  public static final class SingletonHolder {
    public static final MoshiAdaptersSetProvider INSTANCE = new MoshiAdaptersSetProvider();
  }
}
