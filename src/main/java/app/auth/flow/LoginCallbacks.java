package app.auth.flow;

/**
 * Two outcome callbacks for the flow: completion and cancellation.
 */
public interface LoginCallbacks {
    void onComplete();

    void onCancel();
}
