package app.di4;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import app.analytics4.OfferIconStandardName;
import app.analytics4.TopSectionStandardName;

import Ou.d_2;
import Ou.g_2;

public final class ServiceMapProvider implements d_2 {
    public static final class InstanceHolder {
        public static final ServiceMapProvider INSTANCE = new ServiceMapProvider();
    }

    @Override
    public final Object get() {
        Pair[] pairArr = new Pair[2];
        // One boxed 0.1 is shared by both entries.
        Double d = 0.1d;
        pairArr[0] = TuplesKt.to(OfferIconStandardName.class, d);
        pairArr[1] = TuplesKt.to(TopSectionStandardName.class, d);
        // Keys are exact Class objects, so a subclass of either name class gets no value. A new
        // map is built per call.
        Map<Class<?>, Double> instance = MapsKt.mapOf(pairArr);
        g_2.c(instance);
        return instance;
    }
}
