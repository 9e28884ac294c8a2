package app.auth.contracts;

import org.jetbrains.annotations.NotNull;

/** A callback for an auth flow */

public interface AuthCallback {

  /** A message from the auth flow */
  public void onMessage(@NotNull String message);

  /** Auth flows successfully complete. */
  public void onSuccess();

  /** Indicates a user has cancelled a flow */
  public void onCancel();

  /** Auth flows fail with the thrown Throwable */
  public void onFailure(@NotNull Throwable throwable);
}
