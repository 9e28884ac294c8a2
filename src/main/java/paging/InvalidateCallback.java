/*
 * Single-method callback that receives a non-null PagingEvent in onInvalidated.
 */
package paging;

import org.jetbrains.annotations.NotNull;

public interface InvalidateCallback {
    void onInvalidated(@NotNull PagingEvent value);
}
