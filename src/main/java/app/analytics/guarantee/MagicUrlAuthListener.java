/*
 * Declares five no-argument callbacks, one for each stage or outcome of an authentication attempt.
 */
package app.analytics.guarantee;

public interface MagicUrlAuthListener {
    void onAuthCancelled();

    void onAuthFailed();

    void onAuthRetry();

    void onAuthStarted();

    void onAuthSucceeded();
}
