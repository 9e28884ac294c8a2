package app.guarantee.decline;

/**
 * User actions the decline screen reports back: continue, cancel and retry.
 */
public interface GuaranteeDeclineCallbacks {
  void onContinue();

  void onCancel();

  void onRetry();
}
