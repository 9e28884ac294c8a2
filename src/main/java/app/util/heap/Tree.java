/*
 * Exposes a root node through getRoot and attach; resolve returns null unless an implementer
 * overrides it.
 */
package app.util.heap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Tree {
    @Nullable
    default Node resolve(@NotNull Node key, @NotNull Node left, @NotNull Node right) {
        return null;
    }

    @NotNull
    Node getRoot();

    void attach(@NotNull Node root);
}
