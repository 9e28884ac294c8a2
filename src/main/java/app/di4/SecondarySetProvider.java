package app.di4;

import java.util.Set;

import app.featureflags2.StandardExperimentFlag;
import feature.exclusiveoffers.ExclusiveOffersFeatureGate;

import experimentation.GhostPhaseTwoFlag;

import kotlin.collections.SetsKt;

import Ou.d_2;
import Ou.g_2;

public final class SecondarySetProvider implements d_2 {
    public static final class InstanceHolder {
        public static final SecondarySetProvider INSTANCE = new SecondarySetProvider();
    }

    @Override
    public final Object get() {
        // The flags share only StandardExperimentFlag as a type. setOf removes duplicates, and a
        // new set is built per call.
        Set<? extends StandardExperimentFlag> instance = SetsKt.setOf(new StandardExperimentFlag[]{ExclusiveOffersFeatureGate.INSTANCE, GhostPhaseTwoFlag.INSTANCE});
        // The set is passed to g_2.c before it is returned.
        g_2.c(instance);
        return instance;
    }
}
