/*
 * A Dagger provider that copies the promotions network Moshi adapter list into a set on every get
 * call, so equal adapters collapse into one entry. The shared instance lives in SingletonHolder.
 */
package app.promotions.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.eldarix.promotions.network.MoshiAdaptersKt;

import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class MoshiAdapterSetProvider implements Provider {

    public static final class SingletonHolder {
        public static final MoshiAdapterSetProvider instance = new MoshiAdapterSetProvider();
    }

    @Override
    public final Object get() {
        Set<Object> set = CollectionsKt.toSet((Iterable) MoshiAdaptersKt.moshiAdapters());
        Preconditions.checkNotNull(set);
        return set;
    }
}
