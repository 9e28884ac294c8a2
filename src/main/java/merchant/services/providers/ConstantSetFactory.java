/*
 * Dagger factory that supplies a one-element set holding CopyboardFlag.INSTANCE, with a non-null
 * check before returning.
 */
package merchant.services.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import experimentation.CopyboardFlag;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class ConstantSetFactory implements Factory {

    @Override
    public final Object get() {
        // A new single-element set is built on every get() call.
        Set experiments = SetsKt.setOf(CopyboardFlag.INSTANCE);
        // Throws NullPointerException if the set is null; otherwise the set is returned unchanged.
        Preconditions.checkNotNull(experiments);
        return experiments;
    }

    /**
     * Shares one factory instance, created on first load of the holder class.
     */
    public static final class InstanceHolder {
        public static final ConstantSetFactory INSTANCE = new ConstantSetFactory();
    }
}
