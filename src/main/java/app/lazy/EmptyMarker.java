/*
 * Marker interface whose nested singleton EmptyMarkerImpl.INSTANCE is a shared implementation with
 * no state.
 */
package app.lazy;

import org.jetbrains.annotations.NotNull;

public interface EmptyMarker {
    final class EmptyMarkerImpl implements EmptyMarker {
        @NotNull
        public static final EmptyMarkerImpl INSTANCE = new EmptyMarkerImpl();
    }
}
