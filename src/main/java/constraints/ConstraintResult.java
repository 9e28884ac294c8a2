/*
 * Models the outcome of a constraint check as one of two subclasses. ConstraintsNotMet carries an
 * int reason and compares by that value alone. ConstraintsMet has no state, does not override
 * equals and is shared through INSTANCE.
 */
package constraints;

import helpers.ToStringHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ConstraintResult {
	public static final class ConstraintsNotMet extends ConstraintResult {
		public final int reason;

		public ConstraintsNotMet(int reason) {
			this.reason = reason;
		}

		@Override
		public final boolean equals(@Nullable Object object) {
			if (this == object) {
				return true;
			}

			if (!(object instanceof ConstraintsNotMet)) {
				return false;
			}

			ConstraintsNotMet other = (ConstraintsNotMet) object;

			// Two ConstraintsNotMet with the same reason are equal, so the reason alone decides
			// equality.
			boolean tmp = this.reason == other.reason;

			return tmp;
		}

		@Override
		public final int hashCode() {
			// Uses only reason, which matches equals, so equal results hash alike.
			return Integer.hashCode(this.reason);
		}

		@Override
		@NotNull
		public final String toString() {
			return ToStringHelper.concat(new StringBuilder("ConstraintsNotMet(reason="), this.reason, ')');
		}
	}

	public static final class ConstraintsMet extends ConstraintResult {
		/**
		 * Because equals is inherited, two ConstraintsMet instances are equal only if they are the
		 * same object, so code compares against this shared INSTANCE.
		 */
		@NotNull
		public static final ConstraintsMet INSTANCE = new ConstraintsMet();
	}
}
