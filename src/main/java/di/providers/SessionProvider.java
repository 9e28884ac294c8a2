package di.providers;

public final class SessionProvider implements app.savings5.Factory {
    public final app.savings5.ProviderRef handle;

    public SessionProvider(app.savings5.ProviderRef providerRef) {
        this.handle = providerRef;
    }

    @Override
    public Object get() {
        // The ProviderRef itself is passed on; get() is not called on it here.
        return new StaleCacheInterceptor(this.handle);
    }
}
