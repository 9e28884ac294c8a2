package messaging;

/**
 * Module of the application component for push messaging. CentralInitializer hands a new one to
 * app.di2.AppComponentImpl, which builds the bindings.
 */
public final class MessagingModule {
}
