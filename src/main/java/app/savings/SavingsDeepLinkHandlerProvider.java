/*
 * A Dagger factory whose get builds a new SavingsDeepLinkHandler on every call. InstanceHolder
 * keeps one shared factory, which is created the first time the holder is accessed.
 */
package app.savings;

import dagger.internal.Factory;

public final class SavingsDeepLinkHandlerProvider implements Factory {

    public static final class InstanceHolder {

        public static final SavingsDeepLinkHandlerProvider INSTANCE = new SavingsDeepLinkHandlerProvider();
    }

    @Override
    public final Object get() {
        return new SavingsDeepLinkHandler();
    }
}
