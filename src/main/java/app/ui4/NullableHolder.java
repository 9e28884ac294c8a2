/*
 * Mutable box for a single value of type T, which starts null and may hold null.
 */
package app.ui4;

import org.jetbrains.annotations.Nullable;

public final class NullableHolder<T> {

    @Nullable
    public T value;
}
