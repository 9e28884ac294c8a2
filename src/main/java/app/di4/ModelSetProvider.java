package app.di4;

import java.util.Set;

import app.featureflags2.ExperimentFlag;

import experimentation.MarketingLandingPagesFlag;
import experimentation.GhostPhaseOneFlag;

import kotlin.collections.SetsKt;

import Ou.d_2;
import Ou.g_2;

public final class ModelSetProvider implements d_2 {
    public static final class InstanceHolder {
        public static final ModelSetProvider INSTANCE = new ModelSetProvider();
    }

    @Override
    public final Object get() {
        // setOf removes duplicates, so the set holds at most these two flags. A new set is built
        // on every call.
        Set<? extends ExperimentFlag> instance = SetsKt.setOf(new ExperimentFlag[]{MarketingLandingPagesFlag.INSTANCE, GhostPhaseOneFlag.INSTANCE});
        // The set is passed to g_2.c before it is returned.
        g_2.c(instance);
        return instance;
    }
}
