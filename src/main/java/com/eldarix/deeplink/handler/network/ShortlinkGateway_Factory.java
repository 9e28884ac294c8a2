/*
 * Supplies ShortlinkGateway objects for dependency injection: the factory keeps a provider of the
 * API service and builds a new gateway from it on every get call.
 */
package com.eldarix.deeplink.handler.network;

import dagger.internal.Provider;

public final class ShortlinkGateway_Factory implements Provider<ShortlinkGateway> {
  private final Provider<ShortlinkApiService> shortlinkApiServiceProvider;

  public ShortlinkGateway_Factory(Provider<ShortlinkApiService> shortlinkApiServiceProvider) {
    this.shortlinkApiServiceProvider = shortlinkApiServiceProvider;
  }

  @Override
  public ShortlinkGateway get() {
    // Each call asks the service provider again, so whether gateways share one service depends on
    // that provider.
    return newInstance(shortlinkApiServiceProvider.get());
  }

  public static ShortlinkGateway_Factory create(
      Provider<ShortlinkApiService> shortlinkApiServiceProvider) {
    return new ShortlinkGateway_Factory(shortlinkApiServiceProvider);
  }

  public static ShortlinkGateway newInstance(ShortlinkApiService shortlinkApiService) {
    return new ShortlinkGateway(shortlinkApiService);
  }
}
