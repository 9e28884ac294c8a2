package app.sets;

import inject.Preconditions2;
import inject.Provider2;

import app.flags.cachedcollection.CachedCollectionReuseFlag;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class SingletonSetProvider implements Provider2 {

  @Override
  public final Object get() {
    Set singleton = SetsKt.setOf(CachedCollectionReuseFlag.INSTANCE);
    Preconditions2.checkNotNull(singleton);
    return singleton;
  }

  public static final class InstanceHolder {
    public static final SingletonSetProvider instance = new SingletonSetProvider();
  }
}
