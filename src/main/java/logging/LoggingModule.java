package logging;

/**
 * Module of the application component for logging (loggers, log queues). CentralInitializer hands a new one to
 * app.di2.AppComponentImpl, which builds the bindings.
 */
public final class LoggingModule {
}
