package app.lazy;

import org.jetbrains.annotations.NotNull;

/**
 * Both arguments are annotated non-null. EmptyMarkerImpl.INSTANCE supplies the shared marker.
 */
public interface ViewBinder {
    void bind(@NotNull
    EmptyMarker emptyMarker, @NotNull
    Invalidatable invalidatable);
}
