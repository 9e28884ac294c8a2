/*
 * Hands out a new RxJava CompositeDisposable on every get(), after forcing LogConfig
 * initialization.
 */
package app.di2;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import dagger.internal.Provider;

public final class CompositeDisposableProvider implements Provider {
    @Override
    public final Object get() {
        // reading the field makes sure LogConfig is initialized first
        int level = LogConfig.DEFAULT_LEVEL;
        // A new container per call means disposing one caller's container leaves those given to
        // other callers untouched.
        CompositeDisposable provided = new CompositeDisposable();
        return provided;
    }

    public static final class Holder {
        public static final CompositeDisposableProvider INSTANCE = new CompositeDisposableProvider();
    }
}
