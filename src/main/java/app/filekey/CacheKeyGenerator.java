package app.filekey;

import app.request2.ImageDecodeOptions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Builds a cache key for a value
public interface CacheKeyGenerator<T> {
    /**
     * May return null, so callers must handle a missing key.
     */
    @Nullable
    String key(@NotNull T obj, @NotNull ImageDecodeOptions options);
}
