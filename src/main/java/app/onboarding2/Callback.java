/*
 * Listener with two outcomes: implementers handle an accept or a reject.
 */
package app.onboarding2;

public interface Callback {
    void onAccept();

    void onReject();
}
