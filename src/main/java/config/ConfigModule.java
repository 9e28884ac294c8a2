package config;

/**
 * Module of the application component for configuration (environment, URLs). CentralInitializer
 * hands a new one to app.di2.AppComponentImpl, which builds the bindings.
 */
public final class ConfigModule {
}
