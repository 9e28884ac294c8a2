/*
 * Immutable event carrying an optional SearchFallbackReason, with value equality and string form.
 */
package events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AtomicCloseEvent {
	@Nullable
	public final SearchFallbackReason reason;

	public AtomicCloseEvent(@Nullable SearchFallbackReason reason) {
		this.reason = reason;
	}

	@Override
	public final boolean equals(@Nullable Object object) {
		if (this == object) {
			return true;
		}

		if (!(object instanceof AtomicCloseEvent)) {
			return false;
		}

		AtomicCloseEvent other = (AtomicCloseEvent) object;

		// Compares reasons by reference, so two events are equal only when both hold the same
		// reason object or both hold null.
		boolean tmp = this.reason == other.reason;

		return tmp;
	}

	@Override
	public final int hashCode() {
		// A null reason hashes to 0, which keeps hashCode consistent with equals for null.
		if (this.reason == null) {
			return 0;
		}

		return this.reason.hashCode();
	}

	@Override
	@NotNull
	public final String toString() {
		return "AtomicCloseEvent(reason=" + this.reason + ")";
	}
}
