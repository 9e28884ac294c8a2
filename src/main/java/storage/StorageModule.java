package storage;

/**
 * Module of the application component for storage (preferences, stores). CentralInitializer hands
 * a new one to app.di2.AppComponentImpl, which builds the bindings.
 */
public final class StorageModule {
}
