package app.messaging2;

import io.reactivex.rxjava3.core.Completable;

import org.jetbrains.annotations.NotNull;

/** Updates the user's consents. */
public interface ConsentUpdater {

  /**
   * Updates SMS and email consents.
   *
   * @param smsConsent Whether SMS consent is given.
   * @param emailConsent Whether email consent is given.
   * @return [Completable] that completes on success or errors on failure.
   */
  @NotNull
  Completable updateConsent(boolean smsConsent, boolean emailConsent);
}
