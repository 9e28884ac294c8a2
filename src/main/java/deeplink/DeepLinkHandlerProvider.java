/*
 * A stateless provider reached through a single shared InstanceHolder.INSTANCE. Each get() call
 * returns a new RefundActivityDeepLinkHandler.
 */
package deeplink;

import dagger.internal.Provider;

public final class DeepLinkHandlerProvider implements Provider {
	public static final class InstanceHolder {
		public static final DeepLinkHandlerProvider INSTANCE = new DeepLinkHandlerProvider();
	}

	@Override
	public final Object get() {
		return new RefundActivityDeepLinkHandler();
	}
}
