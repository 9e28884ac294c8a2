/*
 * Pairs the JsonConverter provider with an untyped provider; CheckoutEnvelopeExperienceFactory
 * reads both on every create and casts the untyped one to LocaleProvider.
 */
package com.eldarix.checkout.implementation.envelope;

import app.json2.JsonConverter;

public final class CheckoutEnvelopeProviders {
  public final javax.inject.Provider<JsonConverter> experienceProvider;
  public final dagger.internal.Provider sessionProvider;

  public CheckoutEnvelopeProviders(dagger.internal.Provider dependencyProvider, javax.inject.Provider<JsonConverter> provider2) {
    this.experienceProvider = provider2;
    this.sessionProvider = dependencyProvider;
  }
}
