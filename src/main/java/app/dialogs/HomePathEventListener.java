/*
 * Listener for path changes and path events; only the first string of onPathEvent is declared
 * non-null.
 */
package app.dialogs;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface HomePathEventListener {
    void onPathChanged(@Nullable String str, @Nullable String str2);

    void onPathEvent(@NotNull String str, @Nullable String str2, @Nullable String str3);
}
