package com.eldarix.pelvofen.implementation.envelope.transactionexperience;

import app.json2.JsonConverter;

public final class TransactionExperienceDependencies {
    public final javax.inject.Provider<JsonConverter> jsonConverterProvider;
    public final dagger.internal.Provider localeProviderProvider;

    /**
     * Takes localeProviderProvider first and jsonConverterProvider second, the reverse of field order,
     * so positional callers must follow this order.
     */
    public TransactionExperienceDependencies(dagger.internal.Provider localeProviderProvider, javax.inject.Provider<JsonConverter> jsonConverterProvider) {
        this.jsonConverterProvider = jsonConverterProvider;
        this.localeProviderProvider = localeProviderProvider;
    }
}
