package com.eldarix.pelvofen.implementation.envelope.transactionexperience;

import com.eldarix.envelope_sdk.Envelope;

import app.pelvofen.envelope.PelvoFenErrorReporter;
import app.pelvofen.envelope.RedirectEnvelopeHandler;

import app.json2.JsonConverter;

import app.input2.LocaleProvider;

/**
 * Builds one PelvoFenTransactionExperience per call from the caller's token, envelope and
 * handlers, plus two values drawn from the shared dependencies at that moment.
 */
public final class PelvoFenTransactionExperienceFactory implements PelvoFenTransactionExperience.ExperienceFactory {
    public final TransactionExperienceDependencies dependencies;

    public PelvoFenTransactionExperienceFactory(TransactionExperienceDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final PelvoFenTransactionExperience create(String transactionToken, Envelope envelope, RedirectEnvelopeHandler redirectEnvelopeHandler, PelvoFenErrorReporter errorReporter) {
        TransactionExperienceDependencies transactionExperienceDependencies = this.dependencies;
        JsonConverter jsonConverter = transactionExperienceDependencies.jsonConverterProvider.get();
        // localeProviderProvider must yield a LocaleProvider. Any other type fails here with
        // ClassCastException when create runs, not when the factory is wired.
        LocaleProvider localeProvider = (LocaleProvider) transactionExperienceDependencies.localeProviderProvider.get();
        return new PelvoFenTransactionExperience(transactionToken, envelope, redirectEnvelopeHandler, errorReporter, jsonConverter, localeProvider);
    }
}
