package app.telretix;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Immutable value that pairs an int amount with a long timestamp, with equality, hashing and
 * toString over both fields.
 */
public final class PPTabAmountImpression {
    public final int amount;
    public final long timestamp;

    public PPTabAmountImpression(int amount, long timestamp) {
        this.amount = amount;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PPTabAmountImpression)) {
            return false;
        }
        PPTabAmountImpression otherPPTabAmountImpression = (PPTabAmountImpression) other;
        if (this.amount != otherPPTabAmountImpression.amount) {
            return false;
        }
        // Two impressions are equal only when both the amount and the timestamp match exactly.
        return this.timestamp == otherPPTabAmountImpression.timestamp;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with a multiplier of 31: amount 2 and timestamp 5 give 2 * 31 +
        // 5 = 67.
        return (Integer.hashCode(this.amount) * 31) + Long.hashCode(this.timestamp);
    }

    @Override
    @NotNull
    public final String toString() {
        // Labels the timestamp "ts", for example PPTabAmountImpression(amount=2, ts=5).
        return "PPTabAmountImpression(amount=" + this.amount + ", ts=" + this.timestamp + ")";
    }
}
