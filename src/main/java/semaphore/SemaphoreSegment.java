/*
 * Forms one node of a ConcurrentSegment chain, each carrying an atomic cell array whose length
 * comes from SemaphoreConfig.segmentSize. markCancelled stores the CANCELLED symbol in a cell and
 * then reports the cancellation to the base class. toString identifies a segment by id and hash
 * code.
 */
package semaphore;

import runtime.ConcurrentSegment;
import runtime.Symbol;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SemaphoreSegment extends ConcurrentSegment<SemaphoreSegment> {
    /**
     * The array is sized once from the config value, which keeps it equal to what getSegmentSize
     * reports.
     */
    public final AtomicReferenceArray cells = new AtomicReferenceArray(SemaphoreConfig.segmentSize);

    public SemaphoreSegment(long id, @Nullable SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public final int getSegmentSize() {
        return SemaphoreConfig.segmentSize;
    }

    @Override
    public final void markCancelled(int index, @NotNull CoroutineContext context) {
        Symbol cancelled = SemaphoreConfig.cancelledState;
        // The cell is marked before onCellCancelled runs, so the base class already sees the
        // cancelled state when notified.
        this.cells.set(index, cancelled);
        this.onCellCancelled();
    }

    @Override
    @NotNull
    public final String toString() {
        // Includes the hash code alongside the id, so segments that share an id can be told apart
        // in output.
        StringBuilder builder = new StringBuilder();
        builder.append("SemaphoreSegment[id=");
        builder.append(this.id);
        builder.append(", hashCode=");
        builder.append(this.hashCode());
        builder.append(']');
        return builder.toString();
    }
}
