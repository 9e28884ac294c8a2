/*
 * Declares a mapping from a non-null key string to another String.
 */
package app.text3;

import org.jetbrains.annotations.NotNull;

public interface KeyTransformer<T> {
    String transformKey(@NotNull String str);
}
