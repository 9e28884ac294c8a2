package app.auth3;

/**
 * An event of the session's authentication, posted on the application's unauthorized-event bus
 * (for example UnauthorizedEvent when the server rejects the session).
 */
public abstract class AuthEvent {
}
