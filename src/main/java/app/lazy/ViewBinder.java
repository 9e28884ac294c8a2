package app.lazy;

import org.jetbrains.annotations.NotNull;

/**
 * Binds an invalidator to the cache resource it invalidates; both arguments are non-null.
 */
public interface ViewBinder {
    void bind(@NotNull
    CacheResource resource, @NotNull
    Invalidatable invalidatable);
}
