/*
 * Implements SecurityCenterExperience.Factory. It takes the envelope, data handler and error
 * reporter from the caller and adds a JsonConverter and a LocaleProvider drawn from the shared
 * dependencies holder on each call.
 */
package com.eldarix.settings.envelope;

import com.eldarix.envelope_sdk.Envelope;

import envelope2.EnvelopeErrorReporter;

import app.input2.LocaleProvider;

import settings.ui.SecurityCenterDataHandler;

public final class SecurityCenterExperienceProvider
        implements SecurityCenterExperience.Factory {
    public final SecurityCenterExperienceDependencies dependencies;

    public SecurityCenterExperienceProvider(
            SecurityCenterExperienceDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public SecurityCenterExperience createSecurityCenterExperience(Envelope envelope, SecurityCenterDataHandler dataHandler,
            EnvelopeErrorReporter errorReporter) {
        // Both providers are queried on every call. The untyped provider must yield a
        // LocaleProvider, or the cast throws ClassCastException.
        return new SecurityCenterExperience(envelope, dataHandler, errorReporter,
                this.dependencies.experienceProvider.get(),
                ((LocaleProvider) this.dependencies.dependencyProvider.get()));
    }
}
