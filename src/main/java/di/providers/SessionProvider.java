/*
 * Builds a new StaleCacheInterceptor on each get, handing it the provider itself rather than a
 * value fetched from it.
 */
package di.providers;

public final class SessionProvider implements dagger.internal.Factory {
    public final dagger.internal.Provider handle;

    public SessionProvider(dagger.internal.Provider providerRef) {
        this.handle = providerRef;
    }

    @Override
    public Object get() {
        return new StaleCacheInterceptor(this.handle);
    }
}
