package com.eldarix.pelvofen.implementation.envelope.transactionexperience;

import app.json2.JsonConverter;

public final class TransactionExperienceDependencies {
    public final xw.a_2<JsonConverter> sessionProvider;
    public final Ou.b_2 cardProvider;

    /**
     * Takes the card provider first and the session provider second, the reverse of field order,
     * so positional callers must follow this order.
     */
    public TransactionExperienceDependencies(Ou.b_2 cardProvider, xw.a_2<JsonConverter> sessionProvider) {
        this.sessionProvider = sessionProvider;
        this.cardProvider = cardProvider;
    }
}
