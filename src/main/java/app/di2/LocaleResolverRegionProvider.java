package app.di2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A binding that hands out what the provider it wraps builds. The component gives each user one
 * for the value it reads (a flag, a configuration, a string); users cast the result.
 */
public final class LocaleResolverRegionProvider implements Factory<Object> {
    public final Provider<?> delegate;

    public LocaleResolverRegionProvider(Provider<?> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
