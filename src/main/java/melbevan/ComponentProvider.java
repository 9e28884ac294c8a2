/*
 * Provider that, on each get, fetches the analytics tracker from the wrapped provider and wraps it
 * in a new UserToProductStatusTracker, caching nothing between calls.
 */
package melbevan;

import analytics.CombinedAnalyticsTracker;

public final class ComponentProvider implements dagger.internal.Provider {
	public final dagger.internal.Provider serviceProvider;

	public ComponentProvider(dagger.internal.Provider serviceProvider) {
		this.serviceProvider = serviceProvider;
	}

	@Override
	public final Object get() {
		// If the wrapped provider yields any other type, this cast throws ClassCastException.
		CombinedAnalyticsTracker analytics = (CombinedAnalyticsTracker) this.serviceProvider.get();
		return new UserToProductStatusTracker(analytics);
	}
}
