package app.uri;

import app.request2.ImageDecodeOptions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The implementations are raw-typed, so a wrong input type fails at run time.
 */
public interface Mapper<T, V> {
    /**
     * Transform [data] into another value, returning null if it cannot be handled by this mapper.
     */
    @Nullable
    V transform(@NotNull T data, @NotNull ImageDecodeOptions options);
}
