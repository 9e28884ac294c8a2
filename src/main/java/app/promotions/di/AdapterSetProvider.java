/*
 * A Dagger provider whose get builds a new one-element set holding MonetizationPromotionsFlag on
 * every call. The shared instance in SingletonHolder is created when that holder class is first
 * used.
 */
package app.promotions.di;

import flags.MonetizationPromotionsFlag;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class AdapterSetProvider implements Provider {

    public static final class SingletonHolder {
        public static final AdapterSetProvider instance = new AdapterSetProvider();
    }

    @Override
    public final Object get() {
        Set<Object> of = SetsKt.setOf(MonetizationPromotionsFlag.INSTANCE);
        Preconditions.checkNotNull(of);
        return of;
    }
}
