/*
 * Dagger factory providing a set of two experiment flags, MoneyTabExperiment and
 * MoneyTabTertiaryExperiment, typed as StandardExperimentFlag.
 */
package providers;

import java.util.Set;

import kotlin.collections.SetsKt;

import app.featureflags2.StandardExperimentFlag;

import experiments.MoneyTabExperiment;
import experiments.MoneyTabTertiaryExperiment;

public final class TwoItemSetProvider implements dagger.internal.Factory {

    @Override
    public final Object get() {
        Set set = SetsKt.setOf(new StandardExperimentFlag[]{MoneyTabExperiment.INSTANCE, MoneyTabTertiaryExperiment.INSTANCE});
        // Fails fast if the built set is null, so callers either receive a non-null set or get an
        // exception. Holder supplies one shared factory instance.
        dagger.internal.Preconditions.checkNotNullFromProvides(set);
        return set;
    }

    public static final class Holder {
        public static final TwoItemSetProvider INSTANCE = new TwoItemSetProvider();
    }
}
