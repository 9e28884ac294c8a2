package app.guarantee.decline;

/**
 * User actions the decline screen reports back: continue, cancel and retry.
 */
public interface GuaranteeDeclineCallbacks {
  void onContinue();

  void onCancel();

  void onRetry();

  /** The page's "obtain jaldelin" tap: obtains it again, as retry does. */
  default void onObtainJaldelinClicked() {
    onRetry();
  }
}
