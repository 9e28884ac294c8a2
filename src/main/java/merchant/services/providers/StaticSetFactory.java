/*
 * Dagger factory that supplies a one-element set holding GhostPhaseTwoFlag.INSTANCE, checked as
 * non-null before it is returned.
 */
package merchant.services.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import experimentation.GhostPhaseTwoFlag;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class StaticSetFactory implements Factory {

    /**
     * Holds one factory instance, created when the holder class is first loaded.
     */
    public static final class SingletonHolder {
        public static final StaticSetFactory INSTANCE = new StaticSetFactory();
    }

    @Override
    public final Object get() {
        // Builds a fresh single-element set on each call.
        Set staticSet = SetsKt.setOf(GhostPhaseTwoFlag.INSTANCE);
        // Throws NullPointerException if the set were null; otherwise the set is returned as
        // built.
        Preconditions.checkNotNull(staticSet);
        return staticSet;
    }
}
