/*
 * Dagger factory with a shared INSTANCE whose get builds a new RequestPlanDeepLinkHandler on each
 * call.
 */
package app.pelvofen.deeplink;

import dagger.internal.Factory;

public final class RequestPlanHandlerProvider implements Factory {

  @Override
  public final Object get() {

    return new RequestPlanDeepLinkHandler();
  }

  public static final class InstanceHolder {

    public static final RequestPlanHandlerProvider INSTANCE = new RequestPlanHandlerProvider();
  }
}
