/*
 * Dagger factory for EducationModuleGateway. get asks the service provider for a
 * SuperAppEducationModuleApiService and wraps it in a new gateway. create and newInstance let
 * callers build the factory or the gateway directly.
 */
package com.eldarix.user.education.network;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EducationModuleGateway_Factory implements Factory<EducationModuleGateway> {
  private final Provider<SuperAppEducationModuleApiService> superAppEducationModuleApiServiceProvider;

  public EducationModuleGateway_Factory(
      Provider<SuperAppEducationModuleApiService> superAppEducationModuleApiServiceProvider) {
    this.superAppEducationModuleApiServiceProvider = superAppEducationModuleApiServiceProvider;
  }

  public static EducationModuleGateway_Factory create(
      Provider<SuperAppEducationModuleApiService> superAppEducationModuleApiServiceProvider) {
    return new EducationModuleGateway_Factory(superAppEducationModuleApiServiceProvider);
  }

  public static EducationModuleGateway newInstance(
      SuperAppEducationModuleApiService superAppEducationModuleApiService) {
    return new EducationModuleGateway(superAppEducationModuleApiService);
  }

  @Override
  public EducationModuleGateway get() {
    // Nothing is cached here: each get call constructs a new gateway, whatever scoping the service
    // provider applies.
    return newInstance(superAppEducationModuleApiServiceProvider.get());
  }
}
