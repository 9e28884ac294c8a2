/*
 * Creates IdentityProductFlowExperience objects: each call gets a JsonConverter and a
 * LocaleProvider from the shared EnvelopeDependencies and combines them with the caller's
 * envelope, interaction handler and error reporter.
 */
package com.eldarix.auth.implementation.envelope;

import com.eldarix.envelope_sdk.Envelope;

import app.input2.LocaleProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.json2.JsonConverter;

import envelope2.EnvelopeErrorReporter;

public final class IdentityProductFlowExperienceFactory implements
    IdentityProductFlowExperience.Factory {
  public final EnvelopeDependencies dependencies;

  public IdentityProductFlowExperienceFactory(EnvelopeDependencies envelopeDependencies) {
    super();
    dependencies = envelopeDependencies;
  }

  @Override
  public final IdentityProductFlowExperience create(Envelope envelope, Function1<Object, Unit>
      interactionEventHandler, EnvelopeErrorReporter envelopeErrorReporter) {
    EnvelopeDependencies envelopeDependencies = dependencies;
    JsonConverter jsonConverter = envelopeDependencies.sessionProvider.get();
    // clientProvider returns Object, so the value is cast; a binding of another type throws
    // ClassCastException here.
    LocaleProvider localeProvider = (LocaleProvider) envelopeDependencies.clientProvider.get();
    return new IdentityProductFlowExperience(jsonConverter,
        envelope, localeProvider, interactionEventHandler, envelopeErrorReporter);
  }
}
