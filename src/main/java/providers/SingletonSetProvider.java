package providers;

import java.util.Set;

import kotlin.collections.SetsKt;

import experiments.MoneyTabSecondaryExperiment;

public final class SingletonSetProvider implements Ou.d_2 {

    @Override
    public final Object get() {
        // This set holds exactly one experiment; list more flags here to include them in the
        // returned set.
        Set set = SetsKt.setOf(MoneyTabSecondaryExperiment.INSTANCE);
        Ou.g_2.c(set);
        return set;
    }

    public static final class Holder {
        public static final SingletonSetProvider INSTANCE = new SingletonSetProvider();
    }
}
