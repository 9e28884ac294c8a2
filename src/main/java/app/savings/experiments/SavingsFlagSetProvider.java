package app.savings.experiments;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.collections.SetsKt;

/**
 * The savings flag set: the ATM access experiment and its gate. The application component's
 * registeredFlags must list it, or resolving either flag throws.
 */
public final class SavingsFlagSetProvider implements Factory {
    public static final class InstanceHolder {
        public static final SavingsFlagSetProvider INSTANCE = new SavingsFlagSetProvider();
    }

    @Override
    public final Object get() {
        Set<Object> instance = SetsKt.setOf(new Object[]{SavingsExperiment.INSTANCE, SavingsFeatureFlag.INSTANCE});
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
