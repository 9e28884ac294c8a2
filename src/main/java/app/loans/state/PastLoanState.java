/*
 * Abstract base for past-loan states that doubles as an IndexNavigator. getNextIndex and
 * getPreviousIndex forward to the overridable computeNextIndex and computePreviousIndex. The safe
 * variants return a neighbour only when a second step in the same direction also succeeds.
 * listener is a single static field shared by all instances and subclasses.
 */
package app.loans.state;

import chat.ChatController;

import indexing.IndexNavigator;

import listeners.PastLoanListener;

/**
 * Subclasses may supply computeNextIndex and computePreviousIndex, with -1 meaning no index (the
 * default). The position and format callbacks do nothing unless overridden.
 */
public abstract class PastLoanState implements IndexNavigator {

    /**
     * Static, so setting it replaces the listener for every PastLoanState at once.
     */
    public static PastLoanListener listener;

    public PastLoanState() {
    }

    @Override
    public int getNextIndex(int currentIndex) {
        return this.computeNextIndex(currentIndex);
    }

    @Override
    public int getPreviousIndex(int currentIndex) {
        return this.computePreviousIndex(currentIndex);
    }

    // Returns the next index only if the one after it exists too
    @Override
    public int getSafeNextIndex(int currentIndex) {
        // credits is only a flag: 0 when both steps found an index, -1 otherwise. Take a subclass
        // where computeNextIndex(i) is i + 1 up to 4. From 2, next is 3 and 4 follows, so 3 is
        // returned; from 3, next is 4 but nothing follows, so -1.
        byte credits;
        int next;
        label22: {
            next = this.computeNextIndex(currentIndex);
            if (next != -1) {
                // computeNextIndex runs twice per call, so any side effect in an override happens
                // twice.
                if (this.computeNextIndex(next) != -1) {
                    credits = 0;
                    break label22;
                }
            }

            credits = -1;
        }

        return credits != -1 ? next : -1;
    }

    // Returns the previous index only if the one before it exists too
    @Override
    public int getSafePreviousIndex(int currentIndex) {
        // Mirror of the next-index logic: with steps of one down to 0, starting from 1 gives
        // previous 0, and nothing precedes it, so -1 is returned.
        byte credits;
        int previous;
        label22: {
            previous = this.computePreviousIndex(currentIndex);
            if (previous != -1) {
                if (this.computePreviousIndex(previous) != -1) {
                    credits = 0;
                    break label22;
                }
            }

            credits = -1;
        }

        return credits != -1 ? previous : -1;
    }

    public void onRepeatIndexChanged(int repeatIndex) {
    }

    public void onIndexSelected(int index) {
    }

    public void onPositionSelected(int index, long positionMs) {
    }

    public void onStartPositionChanged(long startPositionMs) {
    }

    public void onEndPositionChanged(long endPositionMs) {
    }

    public void onPositionDiscontinuity(long oldPositionMs, int reason, long newPositionMs) {
    }

    public void onDurationChanged(long durationMs) {
    }

    public void onBufferedPositionChanged(long bufferedPositionMs) {
    }

    public void onFormatChanged(ChatController format) {
    }

    public int computeNextIndex(int currentIndex) {
        return -1;
    }

    public int computePreviousIndex(int currentIndex) {
        return -1;
    }

    /**
     * marker is ignored; this only runs the no-argument constructor.
     */
    public PastLoanState(int marker) {
        this();
    }
}
