/*
 * Immutable pair of card-closure flags that extends AccountClosureState. It has value semantics:
 * equals and hashCode use both booleans, and the no-argument constructor gives the all-false
 * state.
 */
package affirm.state;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AccountClosureInfo extends AccountClosureState {
	public final boolean cardClosed;

	public final boolean cardClosureInProgress;

	public AccountClosureInfo() {
		this(false, false);
	}

	public AccountClosureInfo(boolean cardClosed, boolean cardClosureInProgress) {
		this.cardClosed = cardClosed;
		this.cardClosureInProgress = cardClosureInProgress;
	}

	@Override
	public final boolean equals(@Nullable java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// The instanceof check rejects null and every other AccountClosureState subtype, so only
		// two AccountClosureInfo objects can be equal.
		if (!(o instanceof AccountClosureInfo)) {
			return false;
		}
		AccountClosureInfo other = (AccountClosureInfo) o;
		if (this.cardClosed != other.cardClosed) {
			return false;
		}
		return this.cardClosureInProgress == other.cardClosureInProgress;
	}

	@Override
	public final int hashCode() {
		// Computes 31 * hash(cardClosed) + hash(cardClosureInProgress), so equal instances hash
		// alike; for example, (true, false) gives 31 * 1231 + 1237 = 39398.
		int result = Boolean.hashCode(this.cardClosed) * 31;
		return Boolean.hashCode(this.cardClosureInProgress) + result;
	}

	@Override
	@NotNull
	public final java.lang.String toString() {
		return "AccountClosureInfoSuccess(cardClosed=" + this.cardClosed + ", cardClosureInProgress=" + this.cardClosureInProgress + ")";
	}
}
