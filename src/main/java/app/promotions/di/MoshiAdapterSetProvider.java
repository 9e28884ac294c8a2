package app.promotions.di;

import app.savings5.Preconditions2;
import app.savings5.Provider2;

import com.eldarix.promotions.network.MoshiAdaptersKt;

import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class MoshiAdapterSetProvider implements Provider2 {

    /**
     * Lazy holder: instance is built on the first access to SingletonHolder.
     */
    public static final class SingletonHolder {
        public static final MoshiAdapterSetProvider instance = new MoshiAdapterSetProvider();
    }

    @Override
    public final Object get() {
        // Copying into a set collapses equal adapters into one entry.
        Set<Object> set = CollectionsKt.toSet((Iterable) MoshiAdaptersKt.moshiAdapters());
        Preconditions2.checkNotNull(set);
        return set;
    }
}
