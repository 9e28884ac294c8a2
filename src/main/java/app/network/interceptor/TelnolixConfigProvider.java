/*
 * Builds a base-URL interceptor from the string supplied by the constants provider.
 */
package app.network.interceptor;

import app.di2.ConstantsStringProvider;

public final class TelnolixConfigProvider implements dagger.internal.Provider {
    public final ConstantsStringProvider source;

    public TelnolixConfigProvider(ConstantsStringProvider constantsStringProvider) {
        this.source = constantsStringProvider;
    }

    @Override
    public final Object get() {
        ConstantsStringProvider constantsStringProvider = this.source;
        // The string is fetched and cast on each get, and a new interceptor is built every time.
        BaseUrlInterceptor baseUrlInterceptor = new BaseUrlInterceptor((String) constantsStringProvider.get());
        return baseUrlInterceptor;
    }
}
