package app.compose.callbacks;

/**
 * Tells whether something is enabled; AlwaysEnabledCheck answers true.
 */
public interface EnabledCheck {
    boolean isEnabled();
}
