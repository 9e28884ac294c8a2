package app.config.sets;

import Ou.d_2;
import Ou.g_2;

import java.util.Set;

import kotlin.collections.SetsKt;

import app.config.values.SupportedSet;

public final class SupportedSetProvider implements d_2 {

    /**
     * The holder class defers creating the shared instance until INSTANCE is first read.
     */
    public static final class Holder {
        public static final SupportedSetProvider INSTANCE = new SupportedSetProvider();
    }

    @Override
    public final Object get() {
        // Always a one-element set holding SupportedSet.DEFAULT.
        Set set = SetsKt.setOf(SupportedSet.DEFAULT);
        g_2.c(set);
        return (Set) set;
    }
}
