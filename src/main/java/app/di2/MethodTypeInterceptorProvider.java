package app.di2;

import app.di.Provider2;
import di.providers.MethodTypeInterceptor;

public final class MethodTypeInterceptorProvider implements Provider2 {
    @Override
    public final Object get() {
        // A new interceptor object per call; the provider itself keeps no reference.
        return new MethodTypeInterceptor();
    }

    public static final class Holder {
        public static final MethodTypeInterceptorProvider INSTANCE = new MethodTypeInterceptorProvider();
    }
}
