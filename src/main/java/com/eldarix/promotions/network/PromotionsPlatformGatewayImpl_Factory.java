/*
 * Supplies PromotionsPlatformGatewayImpl objects built on a PromotionsPlatformApiService. create
 * wraps the service provider in a factory. get resolves the service and hands it to newInstance.
 * Each get() builds a new gateway and asks the provider again, so the service provider's own
 * binding determines whether the service instance is shared.
 */
package com.eldarix.promotions.network;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class PromotionsPlatformGatewayImpl_Factory implements Factory<PromotionsPlatformGatewayImpl> {
  private final Provider<PromotionsPlatformApiService> promotionsPlatformApiServiceProvider;

  public PromotionsPlatformGatewayImpl_Factory(
      Provider<PromotionsPlatformApiService> promotionsPlatformApiServiceProvider) {
    this.promotionsPlatformApiServiceProvider = promotionsPlatformApiServiceProvider;
  }

  @Override
  public PromotionsPlatformGatewayImpl get() {
    return newInstance(promotionsPlatformApiServiceProvider.get());
  }

  public static PromotionsPlatformGatewayImpl_Factory create(
      Provider<PromotionsPlatformApiService> promotionsPlatformApiServiceProvider) {
    return new PromotionsPlatformGatewayImpl_Factory(promotionsPlatformApiServiceProvider);
  }

  /**
   * Lets callers that already hold a service build a gateway without going through a provider.
   */
  public static PromotionsPlatformGatewayImpl newInstance(
      PromotionsPlatformApiService promotionsPlatformApiService) {
    return new PromotionsPlatformGatewayImpl(promotionsPlatformApiService);
  }
}
