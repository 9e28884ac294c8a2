/*
 * Accepts registration of a non-null SourceListener typed by key and value.
 */
package paging;

import org.jetbrains.annotations.NotNull;

public interface InvalidateRegistry<Key, Value> {

    void register(@NotNull SourceListener<Key, Value> callback);
}
