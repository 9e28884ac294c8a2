/*
 * Each get() constructs a fresh PassThroughInterceptor with no arguments; Holder.INSTANCE keeps
 * the single provider object callers share.
 */
package app.di2;

import dagger.internal.Provider;
import di.providers.PassThroughInterceptor;

public final class PassThroughInterceptorProvider implements Provider {
    @Override
    public final Object get() {
        return new PassThroughInterceptor();
    }

    public static final class Holder {
        public static final PassThroughInterceptorProvider INSTANCE = new PassThroughInterceptorProvider();
    }
}
