/*
 * Abstract singly linked node: next may be null, and version is read from
 * AtmLocationViewModel.current() as each node is constructed.
 */
package app.util.heap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class Node {
    @Nullable
    public Node next;
    public int version = AtmLocationViewModel.current().getId();

    public abstract void link(@NotNull Node source);

    @NotNull
    public abstract Node duplicate();
}
