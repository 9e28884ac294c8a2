package deeplink;

import inject.Provider2;

public final class DeepLinkHandlerProvider implements Provider2 {
	public static final class InstanceHolder {
		public static final DeepLinkHandlerProvider INSTANCE = new DeepLinkHandlerProvider();
	}

	@Override
	public final Object get() {
		return new RefundActivityDeepLinkHandler();
	}
}
