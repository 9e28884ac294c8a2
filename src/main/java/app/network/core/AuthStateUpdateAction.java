/*
 * An Rx Action that, when run, stamps the given BackoffSingleTransformer's last failure time with
 * the current millis read from that transformer's own clock.
 */
package app.network.core;

import io.reactivex.rxjava3.functions.Action;

public final class AuthStateUpdateAction implements Action {
  public final BackoffSingleTransformer transformer;

  public AuthStateUpdateAction(BackoffSingleTransformer transformer) {
    this.transformer = transformer;
  }

  @Override
  public final void run() {
    BackoffSingleTransformer singleTransformer = transformer;
    singleTransformer.setLastFailureTime(singleTransformer.getClock().currentMillis());
  }
}
