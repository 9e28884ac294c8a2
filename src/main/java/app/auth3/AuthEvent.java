package app.auth3;

/** An authentication event posted on the app's unauthorized event bus. */
public abstract class AuthEvent {
}
