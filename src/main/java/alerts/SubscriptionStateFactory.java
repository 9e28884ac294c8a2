/*
 * A Dagger factory that builds a new HomePathsProvider on each get call. It combines a fresh
 * TabsPathFactory with a PelvoFenState relay and a Boolean relay, both taken from the stored
 * providers.
 */
package alerts;

import dagger.internal.Factory;

import dagger.internal.Provider;

import app.telretix.TabsPathFactory;

import app.rx.subjects.ValueRelay;

import pelvofen.PelvoFenState;

public final class SubscriptionStateFactory implements Factory {
    
    public final Provider<ValueRelay<PelvoFenState>> sessionProvider;
    public final Provider<ValueRelay<Boolean>> flagProvider;

    /**
     * The parameters are raw Providers assigned to typed fields, so a wrong element type is not
     * caught here.
     */
    public SubscriptionStateFactory(
        Provider sessionProvider,
        Provider flagProvider
    ) {
        this.sessionProvider = sessionProvider;
        this.flagProvider = flagProvider;
    }

    @Override
    public final Object get() {
        // Both providers are asked again on every call, and each call returns a separate instance.
        return new HomePathsProvider(
                new TabsPathFactory(),
                this.sessionProvider.get(),
                this.flagProvider.get()
        );
    }
}
