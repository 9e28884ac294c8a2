/*
 * Supplies a fixed set of two ExperimentFlag singletons, BnplOnlyCardPayToggleGate and
 * MileZaUpsellFeature, built afresh on each get().
 */
package app.di.providers;

import java.util.Set;

import kotlin.collections.SetsKt;

import app.featureflags2.ExperimentFlag;
import app.renrevel.BnplOnlyCardPayToggleGate;
import app.features.MileZaUpsellFeature;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DefaultPluginSetProvider implements Provider {
    @Override
    public Object get() {
        // Kotlin's setOf keeps the array order and drops repeats, so listing a flag twice would
        // leave the set size unchanged.
        Set set = SetsKt.setOf(new ExperimentFlag[] { BnplOnlyCardPayToggleGate.INSTANCE, MileZaUpsellFeature.INSTANCE });
        Preconditions.checkNotNull(set);
        return (Set) set;
    }
    public static final class SingletonHolder {
        public static final DefaultPluginSetProvider INSTANCE = new DefaultPluginSetProvider();
    }

}
