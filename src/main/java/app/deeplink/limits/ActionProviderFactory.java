/*
 * A provider that returns a new SpendLimitsActionProvider on every get(). One shared factory
 * instance is kept in InstanceHolder.
 */
package app.deeplink.limits;

import dagger.internal.Provider;


public final class ActionProviderFactory implements Provider {

    public static final class InstanceHolder {
        public static final ActionProviderFactory instance = new ActionProviderFactory();
    }

    @Override
    public final Object get() {
        return new SpendLimitsActionProvider();
    }
}
