/*
 * Dagger factory for the repay deeplink source; the holder keeps one factory, but each get builds
 * a new DefaultRepayDeeplink.
 */
package app.repay;

import dagger.internal.Factory;

public final class DefaultRepayDeeplinkProvider implements Factory {

    public static final class InstanceHolder {
        public static final DefaultRepayDeeplinkProvider instance = new DefaultRepayDeeplinkProvider();
    }

    @Override
    public final Object get() {
        return new DefaultRepayDeeplink();
    }
}
