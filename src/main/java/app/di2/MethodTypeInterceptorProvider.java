/*
 * get() builds a new MethodTypeInterceptor with no arguments on each call; Holder.INSTANCE is the
 * provider object kept for reuse.
 */
package app.di2;

import dagger.internal.Provider;
import di.providers.MethodTypeInterceptor;

public final class MethodTypeInterceptorProvider implements Provider {
    @Override
    public final Object get() {
        return new MethodTypeInterceptor();
    }

    public static final class Holder {
        public static final MethodTypeInterceptorProvider INSTANCE = new MethodTypeInterceptorProvider();
    }
}
