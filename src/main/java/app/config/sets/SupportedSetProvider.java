/*
 * Dagger factory returning a one-element set holding SupportedSet.DEFAULT, built anew on each
 * get().
 */
package app.config.sets;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import kotlin.collections.SetsKt;

import app.config.values.SupportedSet;

public final class SupportedSetProvider implements Factory {

    /**
     * Java initializes the holder class on first access, so INSTANCE is created lazily.
     */
    public static final class Holder {
        public static final SupportedSetProvider INSTANCE = new SupportedSetProvider();
    }

    @Override
    public final Object get() {
        Set set = SetsKt.setOf(SupportedSet.DEFAULT);
        Preconditions.checkNotNullFromProvides(set);
        return (Set) set;
    }
}
