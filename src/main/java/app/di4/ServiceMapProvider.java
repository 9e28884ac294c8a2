/*
 * Dagger factory that supplies a read-only map from two analytics name classes to the Double 0.1,
 * built fresh on each get() call.
 */
package app.di4;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import app.analytics4.OfferIconStandardName;
import app.analytics4.TopSectionStandardName;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceMapProvider implements Factory {
    public static final class InstanceHolder {
        public static final ServiceMapProvider INSTANCE = new ServiceMapProvider();
    }

    @Override
    public final Object get() {
        Pair[] pairArr = new Pair[2];
        // One boxed 0.1 is shared by both entries; mapOf keeps the insertion order, so
        // OfferIconStandardName comes before TopSectionStandardName.
        Double d = 0.1d;
        pairArr[0] = TuplesKt.to(OfferIconStandardName.class, d);
        pairArr[1] = TuplesKt.to(TopSectionStandardName.class, d);
        Map<Class<?>, Double> instance = MapsKt.mapOf(pairArr);
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
