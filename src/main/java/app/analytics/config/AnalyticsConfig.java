/*
 * Configuration value with no fields: every AnalyticsConfig equals every other, all instances
 * share one hash, and toString reports event validation as false.
 */
package app.analytics.config;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AnalyticsConfig {
	public AnalyticsConfig() {
	}

	public AnalyticsConfig(int flags) {
	}

	@Override
	public final boolean equals(@Nullable java.lang.Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof AnalyticsConfig)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// A constant hash keeps hashCode consistent with equals, which treats all instances as
		// equal.
		return Boolean.hashCode(false);
	}

	@Override
	@NotNull
	public final java.lang.String toString() {
		return "AnalyticsConfig(allowEventValidation=false)";
	}
}
