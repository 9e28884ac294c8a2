/*
 * Dagger factory that builds a CardEduDeepLinkHandler2 from the flow info source supplied by
 * repositoryProvider and a freshly made TabsPathFactory.
 */
package app.seltarel;

import dagger.internal.Factory;

import alerts.FlowInfoSource;
import app.pelvofen.envelope2.PelvoFenAccountFactory;
import app.telretix.TabsPathFactory;

public final class CardEduControllerProvider implements Factory {
    public final PelvoFenAccountFactory repositoryProvider;

    /**
     * Only the repository provider is injected, because TabsPathFactory is built with its
     * no-argument constructor.
     */
    public CardEduControllerProvider(PelvoFenAccountFactory repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // A new TabsPathFactory is made on every call. repositoryProvider must yield a
        // FlowInfoSource.
        return new CardEduDeepLinkHandler2((FlowInfoSource) this.repositoryProvider.get(), new TabsPathFactory());
    }
}
