package networking;

/**
 * Module of the application component for networking (Retrofit, OkHttp). CentralInitializer hands
 * a new one to app.di2.AppComponentImpl, which builds the bindings.
 */
public final class NetworkModule {
}
