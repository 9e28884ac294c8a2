package platform;

/**
 * Module of the application component for platform services (schedulers, connectivity, clock).
 * CentralInitializer hands a new one to app.di2.AppComponentImpl, which builds the bindings.
 */
public final class PlatformModule {
}
