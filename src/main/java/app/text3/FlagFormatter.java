/*
 * Declares a formatter that turns a non-null string and a boolean into a String.
 */
package app.text3;

import org.jetbrains.annotations.NotNull;

public interface FlagFormatter<T> {
    String formatValue(@NotNull String str, boolean z);
}
