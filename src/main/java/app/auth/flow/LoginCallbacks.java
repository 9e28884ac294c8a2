package app.auth.flow;

/**
 * Listening for the sign-in SMS code: start when the PIN page shows, stop when it goes away.
 */
public interface LoginCallbacks {
    void stop();

    void start();
}
