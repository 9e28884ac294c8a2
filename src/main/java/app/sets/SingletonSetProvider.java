/*
 * Dagger provider that returns a one-element set holding CachedCollectionReuseFlag.INSTANCE, with
 * one shared provider instance in InstanceHolder.
 */
package app.sets;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.flags.cachedcollection.CachedCollectionReuseFlag;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class SingletonSetProvider implements Provider {

  @Override
  public final Object get() {
    // A new one-element set is built on each call to get.
    Set singleton = SetsKt.setOf(CachedCollectionReuseFlag.INSTANCE);
    Preconditions.checkNotNull(singleton);
    return singleton;
  }

  public static final class InstanceHolder {
    public static final SingletonSetProvider instance = new SingletonSetProvider();
  }
}
