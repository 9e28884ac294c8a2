package app.util.heap;

import org.jetbrains.annotations.NotNull;

import runtime.AtomicFlags;

public abstract class FlaggedNode implements Tree {
    @NotNull
    public final AtomicFlags flags = new AtomicFlags(0);

    public FlaggedNode() {
    }

    /**
     * True if any bit of flag is set, so a multi-bit mask matches on a partial overlap.
     */
    public final boolean hasFlag(int flag) {
        return (this.flags.get() & flag) != 0;
    }

    public final void addFlag(int flag) {
        // Retry the compare-and-set until the flag is set by this or another thread
        for (int each = this.flags.get(); (each & flag) == 0; each = this.flags.get()) {
            // A failed compare-and-set means another thread changed the flags. Rereading keeps
            // that thread's bits instead of overwriting them.
            if (this.flags.compareAndSet(each, each | flag)) {
                break;
            }
        }
    }
}
