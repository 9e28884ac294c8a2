/*
 * Hands out a new CallaBexDeepLinkHandler2 on every get(); the handler has no inputs.
 */
package app.callabex.deeplink;

import dagger.internal.Provider;

public final class CallaBexHandlerProvider implements Provider {

    @Override
    public final Object get() {
        return new CallaBexDeepLinkHandler2();
    }

    /**
     * Holds one shared instance, created when the holder class is first loaded.
     */
    public static final class SingletonHolder {
        public static final CallaBexHandlerProvider INSTANCE = new CallaBexHandlerProvider();
    }
}
