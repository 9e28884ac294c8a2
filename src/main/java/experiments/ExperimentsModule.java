package experiments;

/**
 * Module of the application component for experiments and feature flags. CentralInitializer hands
 * a new one to app.di2.AppComponentImpl, which builds the bindings.
 */
public final class ExperimentsModule {
}
