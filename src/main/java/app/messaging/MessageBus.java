package app.messaging;

/**
 * The application's message bus, one per application component (see AppComponent.messageBus).
 */
public final class MessageBus {
}
