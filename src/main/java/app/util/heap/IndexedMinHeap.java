package app.util.heap;

import kotlin.collections.ArraysKt;

import org.jetbrains.annotations.NotNull;

/**
 * Binary min-heap of int keys. out maps a heap slot to a stable handle, and index maps a handle
 * back to its current slot, or, while the handle is free, to the next free handle.
 */
public final class IndexedMinHeap {
    @NotNull
    public int[] in;
    @NotNull
    public int[] out;
    @NotNull
    public int[] index;
    public int size;
    public int free;

    public final int insert(int key) {
        int i;
        // 0. Resize, if necessary
        if (size + 1 > in.length) {
            int[] newIn = new int[in.length * 2];
            int[] newOut = new int[in.length * 2];
            ArraysKt.p(0, 0, in, newIn, 14);
            ArraysKt.p(0, 0, out, newOut, 14);
            this.in = newIn;
            this.out = newOut;
        }

        // 1. Lookup index, associated with the key
        int slot = size;
        size++;
        int idx = free;
        // The handle table grows on its own schedule. Each new entry i starts as i + 1, so the
        // added half continues the free-handle chain.
        if (idx >= index.length) {
            int[] newIdx = new int[index.length * 2];
            for (i = 0; i < newIdx.length; i++) {
                newIdx[i] = i + 1;
            }
            ArraysKt.p(0, 0, index, newIdx, 14);
            this.index = newIdx;
        }
        free = index[idx];

        // 2. Insert the key at the end of the array
        in[slot] = key;
        out[slot] = idx;
        index[idx] = slot;

        // 3. Rebalance the tree
        int value = in[slot];

        while (true) {
            // 3.0. If this is the root, exit the loop
            if (slot <= 0) {
                break;
            }

            // 3.1. Find the parent of the current element
            int parentIdx = ((slot + 1) >> 1) - 1;

            // 3.2. If parent <= than the slot, stop bubbling up
            if (in[parentIdx] <= value) {
                break;
            }

            // 3.3. Swap the current element and the parent
            this.swap(parentIdx, slot);
            slot = parentIdx;
        }

        // The handle stays valid while its key moves between slots; index[handle] always gives the
        // current slot.
        return idx;
    }

    public final void swap(int left, int right) {
        int[] keys = this.in;
        int[] values = this.out;
        int[] meta = this.index;
        int tmp = keys[left];
        keys[left] = keys[right];
        keys[right] = tmp;
        tmp = values[left];
        values[left] = values[right];
        values[right] = tmp;
        // These two writes are needed after the exchange so that index keeps pointing each moved
        // handle at its new slot.
        meta[values[left]] = left;
        meta[values[right]] = right;
    }
}
