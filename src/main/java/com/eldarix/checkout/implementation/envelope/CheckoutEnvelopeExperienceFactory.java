/*
 * Builds a CheckoutEnvelopeExperience on each create call by combining the caller's envelope, data
 * and error callbacks and string map with a JsonConverter and a LocaleProvider taken from the
 * shared CheckoutEnvelopeProviders.
 */
package com.eldarix.checkout.implementation.envelope;

import com.eldarix.envelope_sdk.Envelope;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.Map;

import app.input2.LocaleProvider;

public final class CheckoutEnvelopeExperienceFactory implements CheckoutEnvelopeExperience.CheckoutEnvelopeExperienceFactory {
  public final CheckoutEnvelopeProviders providers;

  public CheckoutEnvelopeExperienceFactory(CheckoutEnvelopeProviders checkoutEnvelopeProviders) {
    this.providers = checkoutEnvelopeProviders;
  }

  @Override // CheckoutEnvelopeExperience.CheckoutEnvelopeExperienceFactory
  public final CheckoutEnvelopeExperience create(Envelope envelope, Function1<? super CheckoutEnvelopeExperience.EnvelopeData, Unit> envelopeDataHandler, Function1<? super Throwable, Unit> envelopeErrorHandler, Map<String, String> map) {
    CheckoutEnvelopeProviders checkoutEnvelopeProviders = this.providers;
    // Both providers are resolved on every call; sessionProvider's untyped value is cast to
    // LocaleProvider, so a wrong binding throws ClassCastException here.
    return new CheckoutEnvelopeExperience(checkoutEnvelopeProviders.experienceProvider.get(), envelope, envelopeDataHandler, envelopeErrorHandler, map, (LocaleProvider) checkoutEnvelopeProviders.sessionProvider.get());
  }
}
