package com.eldarix.checkout.implementation.envelope;

import app.json2.JsonConverter;

/**
 * Holds the two providers that CheckoutEnvelopeExperienceFactory reads on each create call.
 */
public final class CheckoutEnvelopeProviders {
  public final xw.a_2<JsonConverter> experienceProvider;
  public final Ou.b_2 sessionProvider;

  /**
   * The session provider comes first and the converter provider second, which is the reverse of
   * the field order; callers must match this order.
   */
  public CheckoutEnvelopeProviders(Ou.b_2 dependencyProvider, xw.a_2<JsonConverter> provider2) {
    this.experienceProvider = provider2;
    this.sessionProvider = dependencyProvider;
  }
}
