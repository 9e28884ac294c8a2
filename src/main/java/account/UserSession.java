package account;

/**
 * The region's session hooks: what runs when the session is reset, and whether it runs in test
 * mode.
 */
public interface UserSession {
    void reset();

    boolean isTestMode();
}
