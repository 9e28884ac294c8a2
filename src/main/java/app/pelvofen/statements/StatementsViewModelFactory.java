/*
 * Provider that, on each get(), builds a new StatementsDeepLinkHandler from a fresh
 * TabsPathFactory and the object returned by the injected EnvelopeFlowFactory's get().
 */
package app.pelvofen.statements;

import dagger.internal.Provider;

import app.cardpin.envelope.EnvelopeFlowFactory;
import app.cardpin.envelope.EnvelopePathResolver;
import app.telretix.TabsPathFactory;

public final class StatementsViewModelFactory implements Provider {
    public final EnvelopeFlowFactory sourceProvider;

    public StatementsViewModelFactory(EnvelopeFlowFactory sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        TabsPathFactory tabsPathFactory = new TabsPathFactory();
        Object resolver = this.sourceProvider.get();
        // The cast throws ClassCastException when that object is not an EnvelopePathResolver.
        return new StatementsDeepLinkHandler(tabsPathFactory, (EnvelopePathResolver) resolver);
    }
}
