/*
 * Declares a typed key-value store in which Key<T> fixes the type of the value read or written
 * under that key.
 */
package store;

import java.util.List;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Store {
    @NotNull
    <T> T get(@NotNull Key<T> key);

    /**
     * The value is supplied through a Function0 block rather than directly.
     */
    @NotNull
    <T> T getOrPut(@NotNull Key<T> key, @NotNull Function0<? extends T> block);

    /**
     * Unlike get, this lookup may return null.
     */
    @Nullable
    <T> T getOrNull(@NotNull Key<T> key);

    boolean contains(@NotNull Key<?> key);

    @NotNull
    List<Key<?>> keys();

    <T> void put(@NotNull Key<T> key, @NotNull T value);
}
