/*
 * Dagger factory that builds a new ChatbotEnvelopeController from five injected providers on every
 * get() call. Field names do not match what the providers yield. envelopeSdkProvider supplies the
 * CombinedAnalyticsTracker, analyticsProvider the LocaleProvider, and sessionProvider the
 * JsonConverter.
 */
package app.chatbot3;

import analytics.CombinedAnalyticsTracker;

import app.input2.LocaleProvider;
import app.json2.JsonConverter;
import permissions.ActivityResult;
import app.provider2.EnvelopeProvider;
import app.rx.subjects.EventRelay;

import dagger.internal.Factory;

import com.eldarix.envelope_sdk.Envelope;

public final class ChatbotControllerProvider implements Factory {
    public final EnvelopeProvider envelopeProvider;
    public final javax.inject.Provider<EventRelay<ActivityResult>> eventBusProvider;
    public final dagger.internal.Provider analyticsProvider;
    public final javax.inject.Provider<JsonConverter> sessionProvider;
    public final dagger.internal.Provider envelopeSdkProvider;

    public ChatbotControllerProvider(dagger.internal.Provider envelopeSdkProvider, EnvelopeProvider envelopeProvider, javax.inject.Provider<JsonConverter> sessionProvider, dagger.internal.Provider analyticsProvider, javax.inject.Provider<EventRelay<ActivityResult>> eventBusProvider) {
        this.envelopeSdkProvider = envelopeSdkProvider;
        this.envelopeProvider = envelopeProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public final Object get() {
        // Two results come from untyped dagger.internal.Provider fields and are cast. A binding of
        // the wrong type therefore fails here with ClassCastException rather than at compile time.
        return new com.eldarix.chatbot.envelope.ChatbotEnvelopeController((CombinedAnalyticsTracker) this.envelopeSdkProvider.get(), (Envelope) this.envelopeProvider.get(), this.sessionProvider.get(), (LocaleProvider) this.analyticsProvider.get(), this.eventBusProvider.get());
    }
}
