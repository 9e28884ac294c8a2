/*
 * Provider that yields a one-element set holding InstrumentAdapter.INSTANCE, built again on each
 * get(); InstanceHolder keeps one shared factory.
 */
package app.network3;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.eldarix.instruments.network.api.InstrumentAdapter;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class InstrumentAdapterSetFactory implements Provider {
  @Override
  public final Object get() {
    Set set = SetsKt.setOf(InstrumentAdapter.INSTANCE);
    // Throws NullPointerException if the set is null.
    Preconditions.checkNotNull(set);
    return (Set) set;
  }

  public static final class InstanceHolder {
    public static final InstrumentAdapterSetFactory INSTANCE = new InstrumentAdapterSetFactory();
  }
}
