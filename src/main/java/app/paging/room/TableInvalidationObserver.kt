/*
 * A Room invalidation observer for the given tables that runs the stored callback on every
 * invalidation, whichever of those tables changed.
 */
package app.paging.room

import androidx.room.InvalidationTracker
import java.util.concurrent.atomic.AtomicBoolean

class TableInvalidationObserver(
    tables: Array<String>,
    val onInvalidated: () -> Unit,
) : InvalidationTracker.Observer(tables) {
    val invalidatedFlag = AtomicBoolean(false)

    override fun onInvalidated(tables: Set<String>) {
        onInvalidated.invoke()
    }
}
