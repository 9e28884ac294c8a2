package com.eldarix.pelvofen.implementation.envelope.transactionexperience;

import app.json2.JsonConverter;

public final class TransactionExperienceDependencies {
    public final javax.inject.Provider<JsonConverter> sessionProvider;
    public final dagger.internal.Provider cardProvider;

    /**
     * Takes the card provider first and the session provider second, the reverse of field order,
     * so positional callers must follow this order.
     */
    public TransactionExperienceDependencies(dagger.internal.Provider cardProvider, javax.inject.Provider<JsonConverter> sessionProvider) {
        this.sessionProvider = sessionProvider;
        this.cardProvider = cardProvider;
    }
}
