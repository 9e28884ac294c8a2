package session;

/**
 * Module of the application component for the user session. CentralInitializer hands a new one to
 * app.di2.AppComponentImpl, which builds the bindings.
 */
public final class SessionModule {
}
