/*
 * Builds, once at class load, an ordinal-indexed table that gives six known HttpProtocol constants
 * the case numbers 1 to 6.
 */
package engine.okhttp;

import network.HttpProtocol;

// Maps each HttpProtocol constant to the case number used by a switch over it.
public final class ProtocolSwitchMap {
    public static final int[] $SwitchMap$network$HttpProtocol;

    static {
        // Sized from values(), so every ordinal is a valid index; entries for constants not listed
        // below keep the default 0.
        int[] mapping = new int[HttpProtocol.values().length];
        // Catching NoSuchFieldError means a constant missing at run time only leaves its slot at
        // 0, instead of failing class initialisation.
        try {
            mapping[HttpProtocol.HTTP_1_0.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HttpProtocol.HTTP_1_1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HttpProtocol.SPDY_3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HttpProtocol.HTTP_2.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HttpProtocol.H2_PRIOR_KNOWLEDGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HttpProtocol.QUIC.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$network$HttpProtocol = mapping;
    }
}
