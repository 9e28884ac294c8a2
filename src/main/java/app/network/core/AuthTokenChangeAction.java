/*
 * When run, this Rx Action records the current time from the BackoffRetryTransformer's clock as
 * that same transformer's last failure time in milliseconds.
 */
package app.network.core;

import io.reactivex.rxjava3.functions.Action;

public final class AuthTokenChangeAction implements Action {
  public final BackoffRetryTransformer transformer;

  public AuthTokenChangeAction(BackoffRetryTransformer transformer) {
    this.transformer = transformer;
  }

  @Override
  public final void run() {
    BackoffRetryTransformer retryTransformer = transformer;
    retryTransformer.setLastFailureTimeMillis(retryTransformer.getClock().currentMillis());
  }
}
