/*
 * Generic holder of an EntryCell array, an int hash array and a size, all assigned by callers.
 */
package app.util.heap;

import org.jetbrains.annotations.NotNull;

import runtime.EntryCell;

public final class EntryTable<T> {
    @NotNull
    public EntryCell<T>[] entries;
    @NotNull
    public int[] hashes;
    public int size;

    public EntryTable() {
    }
}
