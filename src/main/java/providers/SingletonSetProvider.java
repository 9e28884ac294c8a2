/*
 * Dagger factory providing a set whose only element is MoneyTabSecondaryExperiment.
 */
package providers;

import java.util.Set;

import kotlin.collections.SetsKt;

import experiments.MoneyTabSecondaryExperiment;

public final class SingletonSetProvider implements dagger.internal.Factory {

    @Override
    public final Object get() {
        Set set = SetsKt.setOf(MoneyTabSecondaryExperiment.INSTANCE);
        // checkNotNullFromProvides throws if the set is null, so get returns a non-null set or
        // fails. Holder keeps the shared factory.
        dagger.internal.Preconditions.checkNotNullFromProvides(set);
        return set;
    }

    public static final class Holder {
        public static final SingletonSetProvider INSTANCE = new SingletonSetProvider();
    }
}
