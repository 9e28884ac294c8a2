/*
 * Immutable snapshot of four network flags with value equality.
 */
package constraints;

import strings.StringFormats;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NetworkState {
	public final boolean isConnected;
	public final boolean isMetered;
	public final boolean isNotRoaming;
	public final boolean isValidated;

	/**
	 * The arguments come in connected, validated, metered, not-roaming order, which differs from
	 * the field declaration order. Callers must follow this order.
	 */
	public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
		this.isConnected = isConnected;
		this.isValidated = isValidated;
		this.isMetered = isMetered;
		this.isNotRoaming = isNotRoaming;
	}

	@Override
	public final boolean equals(@Nullable Object object) {
		if (this == object) {
			return true;
		}

		if (!(object instanceof NetworkState)) {
			return false;
		}

		NetworkState other = (NetworkState) object;

		if (this.isConnected != other.isConnected) {
			return false;
		}

		if (this.isValidated != other.isValidated) {
			return false;
		}

		if (this.isMetered != other.isMetered) {
			return false;
		}

		boolean tmp = this.isNotRoaming == other.isNotRoaming;

		return tmp;
	}

	@Override
	public final int hashCode() {
		// Each flag adds 0 or 1 in a base-31 chain. With all four true, the steps are 1,
		// (1*31+1)*31 = 992, (992+1)*31 = 30783, and then 30783+1 = 30784. With all false, the
		// result is 0.
		int result = this.isConnected ? 1 : 0;

		result = ((result * 31) + (this.isValidated ? 1 : 0)) * 31;
		result = (result + (this.isMetered ? 1 : 0)) * 31;

		return result + (this.isNotRoaming ? 1 : 0);
	}

	@Override
	@NotNull
	public final String toString() {
		return StringFormats.finish(
			new StringBuilder("NetworkState(isConnected=")
				.append(this.isConnected)
				.append(", isValidated=")
				.append(this.isValidated)
				.append(", isMetered=")
				.append(this.isMetered)
				.append(", isNotRoaming="),
			this.isNotRoaming,
			')'
		);
	}
}
